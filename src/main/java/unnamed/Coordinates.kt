package unnamed

import android.app.Activity
import android.content.Context
import android.location.Geocoder
import android.preference.PreferenceManager
import android.view.View
import com.miberen.mapapp.MapLegendFragment
import com.miberen.mapapp.ScreenTileMapView2
import com.miberen.mapapp.SpainMapsActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.math.abs

/** A point in WGS84 degrees; as a plane vector x is the longitude and y the latitude. */
data class GeoPoint(@JvmField val lat: Double, @JvmField val lon: Double) : Vector2D {
    @JvmField
    val latitude = lat

    @JvmField
    val longitude = lon

    fun getLatitude() = lat

    fun getLongitude() = lon

    override fun getX() = lon

    override fun getY() = lat
}

object MapViews {
    @JvmStatic
    fun getCenter(mapView: ScreenTileMapView2): GeoPoint = mapView.mapCenter
}

/** The user's coordinate format, from the "coord_format" preference: 0 decimal degrees, 1 degrees, minutes and seconds. */
object CoordinateFormats {
    const val DECIMAL = 0
    const val DMS = 1

    @JvmStatic
    fun get(context: Context): Int =
        PreferenceManager.getDefaultSharedPreferences(context).getString("coord_format", null)?.toIntOrNull() ?: DECIMAL
}

object CoordinateFormat {
    @JvmStatic
    fun format(format: Int, context: Context?, lat: Double, lon: Double): String = when (format) {
        CoordinateFormats.DMS -> dms(lat, 'N', 'S') + " " + dms(lon, 'E', 'W')
        else -> String.format(Locale.US, "%.5f, %.5f", lat, lon)
    }

    private fun dms(value: Double, positive: Char, negative: Char): String {
        val seconds = Math.round(abs(value) * 36000.0) / 10.0
        val d = (seconds / 3600).toInt()
        val m = ((seconds - d * 3600) / 60).toInt()
        val s = seconds - d * 3600 - m * 60
        return String.format(Locale.US, "%d°%02d'%04.1f\"%c", d, m, s, if (value < 0) negative else positive)
    }
}

/** A tap on the coordinates bar centres the map on the point. */
class PointClickListener(val activity: SpainMapsActivity, val point: GeoPoint, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.getMapView().mapCenter = point
        activity.getMapView().postInvalidate()
    }
}

/**
 * Looks up the address of the map centre in the background; when one is found it is added to the
 * coordinates bar. The progress view is hidden at the end.
 */
class MapCenterLookup(
    val activity: Activity, val fragment: MapLegendFragment, val mapView: ScreenTileMapView2,
    val context: Context, val mapActivity: SpainMapsActivity, completion: Continuation<*>?, val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val center = MapViews.getCenter(mapView)
        val address = withContext(Dispatchers.IO) {
            try {
                if (!Geocoder.isPresent()) null
                else Geocoder(context).getFromLocation(center.lat, center.lon, 1)?.firstOrNull()?.getAddressLine(0)
            } catch (e: Exception) {
                null
            }
        }
        if (!address.isNullOrBlank())
            fragment.tvCoords.text = "${fragment.tvCoords.text}\n$address"
        fragment.progressContainer.visibility = View.GONE
    }
}
