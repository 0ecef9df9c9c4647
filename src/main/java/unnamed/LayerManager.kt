package unnamed

/** The layers the app knows. */
interface LayerManager {
    fun getLayerInfo(key: LayerKey): LayerInfo?
    fun removeLayer(key: LayerKey)
}
