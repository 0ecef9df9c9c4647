/*
 * Turns one list entry's point into its row text in the chosen format.
 */
package unnamed

import android.content.Context

/** Formats list entries. */
class CoordFormatUtils {
    fun formatEntry(context: Context, entry: CoordEntry, format: Int, precision: Int): String =
        if (format == CoordinateFormats.DECIMAL)
            /**
             * Only this branch uses precision: with 2, the point 40.4168, -3.7038 gives "40.42,
             * -3.70".
             */
            String.format(java.util.Locale.US, "%.${precision}f, %.${precision}f", entry.point.lat, entry.point.lon)
        else CoordinateFormat.format(format, context, entry.point.lat, entry.point.lon)
}
