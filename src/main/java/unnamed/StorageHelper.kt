package unnamed

import android.content.Context
import android.os.Environment
import java.io.File

object StorageHelper {
    /** The app's folder of this name in its external files (internal files without them), made if missing. */
    @JvmStatic
    fun getAppDir(context: Context, name: String): File =
        File(context.getExternalFilesDir(null) ?: context.filesDir, name).apply { mkdirs() }

    /** Where browsing for files starts: the shared storage. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun getDefaultStartDir(context: Context): String = Environment.getExternalStorageDirectory().absolutePath
}
