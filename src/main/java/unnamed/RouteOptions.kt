package unnamed

import android.content.Context
import android.preference.PreferenceManager

/** The options of the next route; apply stores them for the router. */
class RouteOptions {
    @JvmField
    var selectedOption: RouteOption? = null

    fun apply(context: Context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putString(KEY_PROFILE, selectedOption?.key).apply()
    }

    companion object {
        const val KEY_PROFILE = "route_profile"
    }
}
