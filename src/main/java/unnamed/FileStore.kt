package unnamed

import kotlinx.coroutines.Dispatchers
import java.io.File
import java.io.InputStream

/** A folder of the app's files. */
class FileStore(@JvmField val directory: File) {
    /** Saves [input] as [name] and closes it: the file, or none when it can't be written. */
    suspend fun store(name: String, input: InputStream): FileResult =
        Coroutines.run(Dispatchers.IO, BackgroundTask(this, name, input, null, 7))
}
