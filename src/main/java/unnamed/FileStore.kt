package unnamed

import kotlinx.coroutines.Dispatchers
import okio.FileSystem
import java.io.File
import java.io.InputStream

/** A folder of the app's files, or a whole file system (okio's). */
open class FileStore(@JvmField val directory: File?, @JvmField val fileSystem: FileSystem) {
    constructor(directory: File) : this(directory, FileSystem.SYSTEM)

    constructor(fileSystem: FileSystem) : this(null, fileSystem)

    /** Saves [input] as [name] and closes it: the file, or none when it can't be written. */
    suspend fun store(name: String, input: InputStream): FileResult =
        withContext<FileResult>(Dispatchers.IO, BackgroundTask(this, name, input, null, 7))

    companion object {
        @JvmField
        val SYSTEM = FileStore(FileSystem.SYSTEM)
    }
}
