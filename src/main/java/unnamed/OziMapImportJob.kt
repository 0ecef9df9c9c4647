package unnamed

import android.net.Uri
import com.miberen.mapapp.wizard.AddMapAssistantActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.coroutines.Continuation

/**
 * Imports an OziExplorer .map: copies it into outDir, reads the name of its image file and asks
 * the user to pick that image (request 1609), which the assistant then copies beside it.
 */
class OziMapImportJob(
    val activity: AddMapAssistantActivity, val outDir: File, val copyList: ArrayList<FileCopyTask>,
    val copyAction: CopyFilesAction, val uri: Uri, val fileInfo: FileInfo, completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        copyList.add(FileCopyTask(uri, fileInfo, outDir))
        val mapFile = copyAction.copy(copyList)?.firstOrNull() ?: return
        activity.state.targetFile = mapFile
        val image = withContext(Dispatchers.IO) { imageName(mapFile.readLines(Charsets.ISO_8859_1)) }
        if (image.isEmpty()) {
            activity.showError("No image file named in ${fileInfo.name}")
            return
        }
        activity.expectedFileName = image
        activity.viewSwitcher.displayedChild = 1
        activity.permissionHelper.pick(activity, 1609, null, null)
    }

    companion object {
        /** The image file's name from the third line of a .map (a full path, often a Windows one). */
        @JvmStatic
        fun imageName(lines: List<String>): String =
            lines.getOrElse(2) { "" }.trim().substringAfterLast('\\').substringAfterLast('/')
    }
}
