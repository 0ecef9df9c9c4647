package unnamed

/** An area of the list: the area, its layer and the "overlay" label of an overlay's area. */
class AreaListItem(@JvmField val area: AreaEntry, @JvmField val layer: LayerInfo, @JvmField val label: String?)
