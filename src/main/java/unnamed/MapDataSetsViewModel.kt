package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.io.File

/** The map data sets screen's state: the data set files and the name of the chosen one. */
class MapDataSetsViewModel : ViewModel() {
    @JvmField
    val titleState = MutableLiveData<String?>()

    var dataSets: List<File> = emptyList()
        private set

    private var dir: File? = null

    fun load(dir: File) {
        this.dir = dir
        dataSets = dir.listFiles()?.filter { it.isFile }?.sortedBy { it.name } ?: emptyList()
    }

    /** Deletes the chosen data set, if any, and lists the folder again. */
    fun deleteChosen() {
        val name = titleState.value ?: return
        val dir = dir ?: return
        if (!File(dir, name).delete()) AppLog.w("can't delete map data set $name")
        load(dir)
        titleState.value = null
    }
}
