/*
 * Stand-in for okio's file systems and paths; it hands on to okio.
 */
package unnamed

import okio.Path

/** Which entries of an archive are kept: kind 5 drops class files, as a class path's resources do. */
class EntryFilter(@JvmField val kind: Byte) {
    fun accept(path: Path): Boolean = kind != 5.toByte() || !path.name.endsWith(".class", ignoreCase = true)
}
