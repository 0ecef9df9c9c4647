package unnamed

import android.content.Context
import java.util.Locale

/** Builds reverse-geocoding URLs (a JSON reply with an `address`); the kind byte picks its role. */
class GeocodeUrlBuilder(val context: Context, val kind: Byte) {
    fun reverseUrl(lat: Double, lon: Double): String {
        val base = baseUrl ?: throw IllegalStateException("No reverse geocoder")
        return String.format(Locale.US, "%s/reverse?format=json&lat=%.6f&lon=%.6f&zoom=10", base, lat, lon)
    }

    companion object {
        /** The geocoder's address; it is not in this app's code, so there is none until one is set. */
        @JvmField
        var baseUrl: String? = null
    }
}
