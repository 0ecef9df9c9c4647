/*
 * Holds a box as its four edges; the min and max accessors map south and north to latitude and
 * west and east to longitude.
 */
package unnamed

/** A box in WGS84 degrees. */
data class BBox(
    @JvmField val north: Double, @JvmField val south: Double, @JvmField val east: Double, @JvmField val west: Double,
) {
    val minLat: Double get() = south
    val maxLat: Double get() = north
    val minLon: Double get() = west
    val maxLon: Double get() = east

    companion object {
        /** The Web-Mercator world. */
        @JvmField
        val DEFAULT = of(MapProjection.DEFAULT)

        @JvmStatic
        fun of(projection: MapProjection) = BBox(projection.maxLat, projection.minLat, projection.maxLon, projection.minLon)

        /**
         * The centre is the plain average of the edges: south 40, north 44, west -4 and east 2
         * give (42, -1).
         */
        @JvmStatic
        fun centerOf(box: BBox) = GeoPoint((box.minLat + box.maxLat) / 2, (box.minLon + box.maxLon) / 2)
    }
}
