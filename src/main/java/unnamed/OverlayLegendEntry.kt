package unnamed

/** The legend entry of an overlay. */
class OverlayLegendEntry(@JvmField val overlay: Any)
