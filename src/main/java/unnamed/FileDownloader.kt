package unnamed

import kotlinx.coroutines.Dispatchers
import java.io.File

/** Downloads a URL into a file, with the source's headers, off the main thread. */
object FileDownloader {
    /** The bytes written; an IOException for a non-success reply or an empty body. */
    suspend fun download(url: String, settings: DownloadSettings, file: File): Long =
        withContext<Long>(Dispatchers.IO, BackgroundTask(url, settings, file, null))
}
