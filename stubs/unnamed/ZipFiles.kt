/*
 * Stand-in for okio's file systems and paths; it hands on to okio.
 */
package unnamed

import okio.Path
import okio.openZip

object ZipFiles {
    @JvmStatic
    fun open(archive: Path, store: FileStore, filter: EntryFilter): ZipFileStore =
        ZipFileStore(store.fileSystem.openZip(archive), filter)
}
