package unnamed

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient

/** An area download: the layer it downloads and the record of the area once saved. */
class AreaDownloadModel : ViewModel() {
    @JvmField
    var tileCacheInfo: TileCacheInfo? = null

    @JvmField
    var httpClient = OkHttpClient()

    @JvmField
    val saved = MutableLiveData<AreaEntry?>()

    /** Saves [entry] (a track's, a route's or a box's area), naming a box by its place. */
    fun save(context: Context, entry: AreaEntry) {
        viewModelScope.launch {
            saved.value = withContext<AreaEntry?>(Dispatchers.IO, BackgroundTask(this@AreaDownloadModel, context, entry, null, 3))
        }
    }
}
