package unnamed

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The list of downloaded areas with their layers. */
class AreaListModel(
    @JvmField val areaStore: AreaStore, @JvmField val layerManager: LayerManager,
) : ViewModel() {
    @JvmField
    val items = MutableLiveData<ArrayList<AreaListItem>>()

    /** Lists the stored areas but the one with [excludedId]. */
    fun load(context: Context, excludedId: Long?) {
        viewModelScope.launch {
            items.value = withContext<ArrayList<AreaListItem>>(Dispatchers.IO, BackgroundTask(this@AreaListModel, excludedId, context, null, 15))
        }
    }
}
