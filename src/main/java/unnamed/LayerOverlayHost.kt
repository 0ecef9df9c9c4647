package unnamed

/** A fragment's view as an overlay's host. */
class LayerOverlayHost(@JvmField var callback: LayerHostCallback?) : OverlayHost
