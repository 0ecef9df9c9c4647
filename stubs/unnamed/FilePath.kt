/*
 * Stand-in for okio's file systems and paths; it hands on to okio.
 */
package unnamed

import okio.Path

/** A path of a file system. */
data class FilePath(@JvmField val path: Path) {
    companion object {
        @JvmField
        val separator: String = Path.DIRECTORY_SEPARATOR
    }
}
