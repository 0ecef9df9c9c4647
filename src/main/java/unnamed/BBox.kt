package unnamed

/** A box in WGS84 degrees. */
data class BBox(
    @JvmField val minLat: Double, @JvmField val minLon: Double, @JvmField val maxLat: Double, @JvmField val maxLon: Double,
) {
    companion object {
        /** The Web-Mercator world. */
        @JvmField
        val DEFAULT = of(MapProjection.DEFAULT)

        @JvmStatic
        fun of(projection: MapProjection) = BBox(projection.minLat, projection.minLon, projection.maxLat, projection.maxLon)

        @JvmStatic
        fun centerOf(box: BBox) = GeoPoint((box.minLat + box.maxLat) / 2, (box.minLon + box.maxLon) / 2)
    }
}
