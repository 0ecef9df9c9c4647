/*
 * Stand-in for okio's file systems and paths; it hands on to okio.
 */
package unnamed

import okio.FileSystem

/** A file system. */
open class FileStore(@JvmField val fileSystem: FileSystem) {
    companion object {
        @JvmField
        val SYSTEM = FileStore(FileSystem.SYSTEM)
    }
}
