/*
 * Stand-in for okio's file systems and paths; it hands on to okio.
 */
package unnamed

import okio.FileSystem

/** The file system inside a zip archive. */
class ZipFileStore(fileSystem: FileSystem, @JvmField val filter: EntryFilter) : FileStore(fileSystem)
