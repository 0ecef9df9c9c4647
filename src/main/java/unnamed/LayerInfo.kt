package unnamed

/** A layer: its key, name, whether it is an overlay or the user's own, and its tiles' source. */
class LayerInfo(
    @JvmField val key: LayerKey, @JvmField val name: String?, @JvmField val overlay: Boolean,
    @JvmField val userDefined: Boolean, @JvmField val tileCacheInfo: TileCacheInfo?,
)
