package unnamed

import java.io.File

/**
 * Deletes the files below a folder whose names contain the pattern, e.g. left-over temporary
 * files. Setting cancelled stops the walk before the next file.
 */
class FileCleanupTask(@JvmField val pattern: String) {
    @Volatile
    @JvmField
    var cancelled = false

    @JvmField
    var deletedCount = 0

    /** Returns the number of files deleted. */
    fun run(folder: File): Int {
        val visitor: FileCleanupVisitor = MultiTypeHolder(this, 9.toByte())
        for (file in folder.walkTopDown()) {
            if (visitor.isCancelled()) break
            visitor.deleteMatching(file)
        }
        return deletedCount
    }
}
