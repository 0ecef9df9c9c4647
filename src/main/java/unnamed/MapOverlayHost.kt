package unnamed

/** The map screen as an overlay's host; without a callback the overlay can't reach the map. */
class MapOverlayHost(@JvmField var callback: MapHostCallback?) : OverlayHost
