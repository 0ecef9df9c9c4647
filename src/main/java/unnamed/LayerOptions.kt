package unnamed

/** Whether a new layer is an overlay. */
class LayerOptions(@JvmField val overlay: Boolean)
