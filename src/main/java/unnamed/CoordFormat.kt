package unnamed

/** [CoordinateFormat] for a point. */
object CoordFormat {
    @JvmStatic
    fun format(format: Int, point: GeoPoint): String = CoordinateFormat.format(format, null, point.lat, point.lon)
}
