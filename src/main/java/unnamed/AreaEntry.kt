package unnamed

/**
 * A downloaded area: a track's, a route's (by [itemId]) or a box's tiles of one layer ([layerType],
 * [layerId]) between two zooms.
 */
class AreaEntry {
    @JvmField var id = -1L
    @JvmField var type: String? = null
    @JvmField var name: String? = null
    @JvmField var bounds: BoundingBox? = null
    @JvmField var itemId = 0L
    @JvmField var minZoom = 0
    @JvmField var maxZoom = 0
    @JvmField var tileCount = 0L
    @JvmField var layerType = LayerKey.APP
    @JvmField var layerId = ""
}
