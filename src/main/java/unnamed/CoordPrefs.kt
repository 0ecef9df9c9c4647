package unnamed

import android.content.Context

/** [CoordinateFormats]: the user's coordinate format. */
object CoordPrefs {
    @JvmStatic
    fun formatFor(context: Context): Int = CoordinateFormats.get(context)
}
