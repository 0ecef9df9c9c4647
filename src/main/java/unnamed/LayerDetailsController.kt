package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import java.io.File

/** The details screen of one layer. */
class LayerDetailsController(context: Context) {
    @JvmField
    var layerManager: LayerManager? = DefaultLayerManager.INSTANCES.get(context) as LayerManager

    /** Deletes the layer's [file] (if any) and the layer. */
    suspend fun deleteLayer(file: File?, key: LayerKey) {
        withContext<Any?>(Dispatchers.IO, BackgroundTask(file, this, key, null, 22))
    }
}
