package unnamed

/** An overlay layer drawn over the map with an opacity in percent. */
class TiledOverlay(@JvmField val layer: BaseTileCacheInfo) {
    @JvmField
    var opacity = 100f
}
