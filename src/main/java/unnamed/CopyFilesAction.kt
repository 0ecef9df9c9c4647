package unnamed

import android.app.Activity
import com.miberen.mapapp.wizard.AddMapAssistantActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/** Copies an assistant's files into app storage (the progress child shows meanwhile), then opens the map. */
class CopyFilesAction(val activity: Activity, val assistant: AddMapAssistantActivity, val mapFormat: MapFormat, val kind: Byte) {

    /**
     * Copies the tasks' files and opens the last one with the format; with no tasks, the file the
     * assistant kept as its target. Formats that can't be imported only show an error.
     */
    fun execute(tasks: ArrayList<FileCopyTask>) {
        CoroutineScope(Dispatchers.Main).launch {
            if (mapFormat == MapFormat.GARMIN || mapFormat == MapFormat.UNKNOWN) {
                assistant.showError("${mapFormat.title}: can not be imported")
                return@launch
            }
            val copied = copy(tasks) ?: return@launch
            copied.lastOrNull()?.let { assistant.state.targetFile = it }
            val target = assistant.state.targetFile
            if (target == null) assistant.showError("Nothing to import") else assistant.openWithFormat(mapFormat, target)
        }
    }

    /** Copies the files off the main thread; null after a failure, which is shown. */
    suspend fun copy(tasks: List<FileCopyTask>): List<File>? {
        assistant.viewSwitcher.displayedChild = 1
        return try {
            withContext(Dispatchers.IO) { tasks.map { it.copy(activity) } }
        } catch (e: Exception) {
            assistant.showError("Copy failed: ${e.message}")
            null
        } finally {
            assistant.viewSwitcher.displayedChild = 0
        }
    }
}
