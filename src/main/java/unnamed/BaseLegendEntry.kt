package unnamed

/** The legend entry of a base layer. */
class BaseLegendEntry(@JvmField val layer: LayerRef)
