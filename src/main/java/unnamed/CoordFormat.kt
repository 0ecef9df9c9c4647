package unnamed

import android.content.Context

/** [CoordinateFormat] for a point. */
object CoordFormat {
    @JvmStatic
    fun format(format: Int, point: GeoPoint): String = CoordinateFormat.format(format, null, point.lat, point.lon)
}

/** [CoordinateFormats]: the user's coordinate format. */
object CoordPrefs {
    @JvmStatic
    fun formatFor(context: Context): Int = CoordinateFormats.get(context)
}
