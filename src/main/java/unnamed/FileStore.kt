package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okio.FileSystem
import java.io.File
import java.io.InputStream

/** A folder of the app's files, or a whole file system (okio's). */
open class FileStore(@JvmField val directory: File?, @JvmField val fileSystem: FileSystem) {
    constructor(directory: File) : this(directory, FileSystem.SYSTEM)

    constructor(fileSystem: FileSystem) : this(null, fileSystem)

    /** Saves [input] as [name] and closes it: the file, or none when it can't be written. */
    suspend fun store(name: String, input: InputStream): FileResult =
        withContext(Dispatchers.IO, BackgroundTask(this, name, input, null, 7) as suspend CoroutineScope.() -> FileResult)

    companion object {
        @JvmField
        val SYSTEM = FileStore(FileSystem.SYSTEM)
    }
}
