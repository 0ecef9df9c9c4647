package unnamed

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import java.io.File

/** A file picked for import, under its file name. */
class ImportFileInfo(@JvmField val fileName: String) {
    /** Copies the file at [uri] into the app's cache: the copy, or null when it can't be read. */
    suspend fun copyToCache(context: Context, uri: Uri): File? =
        withContext<File?>(Dispatchers.IO, BackgroundTask(context, this, uri, null, 12))
}
