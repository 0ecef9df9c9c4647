package unnamed

/** The tile layer a map view shows. */
class TiledMapLayer(@JvmField val info: BaseTileCacheInfo) {
    fun getMinZoom() = info.minZoom()

    fun getMaxZoom() = info.maxZoom()
}
