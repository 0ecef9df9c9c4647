package unnamed

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

object UriHelper {
    /**
     * The name and size of the file behind a file or content Uri, or null when they can't be read. A
     * provider's display name gives only its last part, so a copy under that name stays in its folder.
     */
    @JvmStatic
    fun getFileInfo(context: Context, uri: Uri): FileInfo? = try {
        if (uri.scheme == "file") {
            File(uri.path ?: "").takeIf { it.isFile }?.let { FileInfo(it.name, it.length(), it.absolutePath) }
        } else {
            context.contentResolver.query(uri, null, null, null, null)?.use { c ->
                val nameCol = c.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                val sizeCol = c.getColumnIndex(OpenableColumns.SIZE)
                if (!c.moveToFirst() || nameCol < 0 || c.isNull(nameCol)) null
                else FileInfo(File(c.getString(nameCol)).name, if (sizeCol < 0 || c.isNull(sizeCol)) -1 else c.getLong(sizeCol), uri.path)
            }
        }
    } catch (e: Exception) {
        AppLog.w("file info of $uri: $e")
        null
    }
}
