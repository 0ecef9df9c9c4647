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
        val names = layerManager.layers().map { info ->
            info.name ?: (info.tileCacheInfo as? BaseTileCacheInfo)?.name(context) ?: info.key.id
        }
        return ArrayAdapter(context, android.R.layout.simple_list_item_1, names)
    }

    suspend fun loadAdapter(context: Context, inflater: LayoutInflater): ListAdapter =
        withContext<ListAdapter>(Dispatchers.IO, BackgroundTask(this, context, inflater, null, 24))
}
