package unnamed

import android.content.Context

/** Calculates routes through points. */
interface RouteProvider {
    /** A route through [points]; [alternatives] and the three flags ask for alternatives and details. */
    fun calculateRoute(
        context: Context, listener: RouteListener?, points: List<GeoPoint>, alternatives: Int,
        withInstructions: Boolean, withSurface: Boolean, withRoadClass: Boolean,
    ): RouteResult

    /** Starts a route from one point; the listener hears of it. */
    fun calculateFromPoint(context: Context, listener: RouteListener?, points: List<GeoPoint>)
}

/** Hears of a route being calculated. */
interface RouteListener

/** A calculated route's points, or the error that stopped it. */
class RouteResult @JvmOverloads constructor(
    @JvmField val error: String?, @JvmField val points: List<GeoPoint> = emptyList(),
) {
    @JvmField
    val success = error == null
}

object RoutingPrefs {
    /** How many alternative routes to ask [provider] for: the "route_alternatives" preference, 0 by default. */
    @JvmStatic
    fun routingProfile(context: Context, provider: RouteProvider, points: List<*>): Int =
        android.preference.PreferenceManager.getDefaultSharedPreferences(context).getInt("route_alternatives", 0)
}
