package unnamed

/** A point of the list and its text. */
class CoordEntry(@JvmField val point: GeoPoint) {
    @JvmField
    var formatted: String? = null
}
