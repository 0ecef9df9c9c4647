/*
 * Stand-in for okio's file systems and paths; it hands on to okio.
 */
package unnamed

import okio.openZip

object ZipFiles {
    @JvmStatic
    fun open(archive: FilePath, store: FileStore, filter: EntryFilter): ZipFileStore =
        ZipFileStore(store.fileSystem.openZip(archive.path), filter)
}
