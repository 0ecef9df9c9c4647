package unnamed

/** An overlay and its area; one drawn worldwide has no box. */
class OverlayInfo(@JvmField val layer: BaseTileCacheInfo) {
    fun getBBox(): BBox? = layer.projection.takeIf { it != MapProjection.DEFAULT }?.let { BBox.of(it) }
}
