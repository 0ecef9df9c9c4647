package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import android.widget.ListAdapter
import kotlinx.coroutines.Dispatchers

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
