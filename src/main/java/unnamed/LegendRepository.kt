package unnamed

import android.content.Context

/** The app's layers by id, with the areas they cover. */
class LegendRepository(context: Context) {
    private val layers = SpecificsProvider.get(context).let { it.tileCacheClasses + it.overlayClasses }
        .map { it.getDeclaredConstructor().newInstance() as BaseTileCacheInfo }

    /** The areas of use of the layer's projections; empty for an unknown id. */
    fun getExtents(id: String): ArrayList<BBox> {
        val layer = layers.firstOrNull { it.guid == id } ?: return ArrayList()
        return listOfNotNull(layer.projection, layer.layerFallback).distinct().mapTo(ArrayList()) { BBox.of(it) }
    }
}
