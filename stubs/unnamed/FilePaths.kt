/*
 * Stand-in for okio's file systems and paths; it hands on to okio.
 */
package unnamed

import okio.Path.Companion.toOkioPath
import java.io.File

object FilePaths {
    @JvmStatic
    fun fromFile(file: File): FilePath = FilePath(file.toOkioPath())
}
