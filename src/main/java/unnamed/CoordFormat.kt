package unnamed

import java.util.Locale

/** [CoordinateFormat] for a point, and coordinates as URL parameters. */
object CoordFormat {
    @JvmStatic
    fun format(format: Int, point: GeoPoint): String = CoordinateFormat.format(format, null, point.lat, point.lon)

    /** Decimal degrees with six places and a dot. */
    @JvmStatic
    fun format(degrees: Double): String = String.format(Locale.US, "%.6f", degrees)
}
