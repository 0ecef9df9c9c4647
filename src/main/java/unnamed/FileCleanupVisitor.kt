package unnamed

import java.io.File

/** Visits the files of a clean-up and deletes those that match. */
interface FileCleanupVisitor {
    fun isCancelled(): Boolean
    fun deleteMatching(file: File)
}
