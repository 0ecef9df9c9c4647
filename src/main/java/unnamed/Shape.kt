package unnamed

/** A stored shape: its GeoJSON feature. */
class Shape(@JvmField val id: Long, @JvmField val geoJson: String)
