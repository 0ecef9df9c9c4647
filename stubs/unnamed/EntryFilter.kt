/*
 * Stand-in for okio's file systems and paths; it hands on to okio.
 */
package unnamed

/** Which entries of an archive are kept: kind 5 drops class files, as a class path's resources do. */
class EntryFilter(@JvmField val kind: Byte) {
    fun accept(path: FilePath): Boolean = kind != 5.toByte() || !path.path.name.endsWith(".class", ignoreCase = true)
}
