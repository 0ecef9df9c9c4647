package unnamed

import android.app.Application
import android.content.Context
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import android.widget.ListAdapter
import androidx.lifecycle.MutableLiveData
import de.miberen.tilemapview.tcs.CustomTileCacheInfo
import kotlinx.coroutines.Dispatchers
import java.io.File

/** Whether a new layer is an overlay. */
class LayerOptions(@JvmField val overlay: Boolean)

/** The custom tile layer being added: the name the user gives it. */
class CustomLayerModel(@JvmField val application: Application) {
    @JvmField
    val layerName = MutableLiveData<String>()

    /** Names [info] and adds it as the user's layer or overlay: its key. */
    suspend fun addLayer(info: CustomTileCacheInfo, options: LayerOptions): LayerKey =
        Coroutines.run(Dispatchers.IO, BackgroundTask(info, this, options, null, 13))
}

/** The details screen of one layer. */
class LayerDetailsController {
    @JvmField
    var layerManager: LayerManager? = null

    /** Deletes the layer's [file] (if any) and the layer. */
    suspend fun deleteLayer(file: File?, key: LayerKey) {
        Coroutines.run<Any?>(Dispatchers.IO, BackgroundTask(file, this, key, null, 22))
    }
}

/** The list of layers to pick from. */
class LayerListModel(@JvmField val layerManager: DefaultLayerManager) {
    /** An adapter of the layers' names, the app's first. */
    fun createAdapter(context: Context, inflater: LayoutInflater): ListAdapter {
        val names = ArrayList<String>()
        layerManager.queryLayers(null, null, "user_defined ASC, _id ASC").use { c ->
            while (c.moveToNext()) {
                val key = if (c.getInt(c.getColumnIndexOrThrow("user_defined")) == 0)
                    LayerKey(LayerKey.APP, c.getString(c.getColumnIndexOrThrow("class")))
                else LayerKey(LayerKey.USER, c.getLong(c.getColumnIndexOrThrow("_id")).toString())
                val info = layerManager.getLayerInfo(key) ?: continue
                names.add(info.name ?: (info.tileCacheInfo as? BaseTileCacheInfo)?.name(context) ?: key.id)
            }
        }
        return ArrayAdapter(context, android.R.layout.simple_list_item_1, names)
    }

    suspend fun loadAdapter(context: Context, inflater: LayoutInflater): ListAdapter =
        Coroutines.run(Dispatchers.IO, BackgroundTask(this, context, inflater, null, 24))
}
