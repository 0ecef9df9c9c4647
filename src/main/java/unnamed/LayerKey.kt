package unnamed

/** A layer's identity: an app layer ([APP], id = its info class) or a row of the user's layers ([USER], id = row id). */
data class LayerKey(val type: Int, val id: String) {
    companion object {
        const val APP = 0
        const val USER = 1
    }
}

object LayerKeyCreator {
    @JvmStatic
    fun create(type: Int, id: String) = LayerKey(type, id)
}

/** A layer: its key, name, whether it is an overlay or the user's own, and its tiles' source. */
class LayerInfo(
    @JvmField val key: LayerKey, @JvmField val name: String?, @JvmField val overlay: Boolean,
    @JvmField val userDefined: Boolean, @JvmField val tileCacheInfo: TileCacheInfo?,
)

/** The layers the app knows. */
interface LayerManager {
    fun getLayerInfo(key: LayerKey): LayerInfo?
    fun removeLayer(key: LayerKey)
}
