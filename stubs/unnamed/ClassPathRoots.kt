/*
 * Stand-in for okio's file systems and paths; it hands on to okio.
 */
package unnamed

import okio.Path
import okio.Path.Companion.toPath

/** The class loader and file system whose class path roots are listed. */
class ClassPathRoots(@JvmField val classLoader: ClassLoader, @JvmField val fileStore: FileStore) {
    companion object {
        @JvmField
        val ROOT: Path = "/".toPath()
    }
}
