package unnamed

import android.app.Application
import androidx.lifecycle.MutableLiveData
import de.miberen.tilemapview.tcs.CustomTileCacheInfo
import kotlinx.coroutines.Dispatchers

/** The custom tile layer being added: the name the user gives it. */
class CustomLayerModel(@JvmField val application: Application) {
    @JvmField
    val layerName = MutableLiveData<String>()

    /** Names [info] and adds it as the user's layer or overlay: its key. */
    suspend fun addLayer(info: CustomTileCacheInfo, options: LayerOptions): LayerKey =
        withContext<LayerKey>(Dispatchers.IO, BackgroundTask(info, this, options, null, 13))
}
