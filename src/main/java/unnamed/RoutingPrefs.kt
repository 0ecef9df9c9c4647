package unnamed

import android.content.Context

object RoutingPrefs {
    /** How many alternative routes to ask [provider] for: the "route_alternatives" preference, 0 by default. */
    @JvmStatic
    fun routingProfile(context: Context, provider: RouteProvider, points: List<*>): Int =
        android.preference.PreferenceManager.getDefaultSharedPreferences(context).getInt("route_alternatives", 0)
}
