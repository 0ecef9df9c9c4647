package unnamed

import kotlinx.coroutines.Dispatchers
import java.io.File

/** The details screen of one layer. */
class LayerDetailsController {
    @JvmField
    var layerManager: LayerManager? = null

    /** Deletes the layer's [file] (if any) and the layer. */
    suspend fun deleteLayer(file: File?, key: LayerKey) {
        Coroutines.run<Any?>(Dispatchers.IO, BackgroundTask(file, this, key, null, 22))
    }
}
