package unnamed

/** A latitude/longitude box; [extend] grows it to take in a point. */
class BoundingBox(
    @JvmField var north: Double, @JvmField var south: Double,
    @JvmField var east: Double, @JvmField var west: Double,
) {
    fun extend(point: GeoPoint) {
        north = maxOf(north, point.lat)
        south = minOf(south, point.lat)
        east = maxOf(east, point.lon)
        west = minOf(west, point.lon)
    }

    fun copy() = BoundingBox(north, south, east, west)

    override fun toString() = "BoundingBox[N=$north, S=$south, E=$east, W=$west]"

    companion object {
        /** The empty box: extending it gives the box of the points added. */
        @JvmField
        val DEFAULT = BoundingBox(-90.0, 90.0, -180.0, 180.0)

        @JvmStatic
        fun center(box: BoundingBox) = GeoPoint((box.north + box.south) / 2, (box.east + box.west) / 2)
    }
}
