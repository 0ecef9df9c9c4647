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
