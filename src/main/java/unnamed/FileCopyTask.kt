package unnamed

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileNotFoundException

/** Copies the file behind a Uri into a folder under its own name. */
class FileCopyTask(val uri: Uri, val fileInfo: FileInfo, val outDir: File) {

    /** Runs the copy (blocking) and gives the new file. */
    fun copy(context: Context): File {
        val target = File(outDir, fileInfo.name)
        val input = context.contentResolver.openInputStream(uri) ?: throw FileNotFoundException(uri.toString())
        input.use { i -> target.outputStream().use { i.copyTo(it) } }
        return target
    }
}
