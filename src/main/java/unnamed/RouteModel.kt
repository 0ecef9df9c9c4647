package unnamed

/** A route as a list of points, the first being its start. */
class RouteModel(@JvmField val points: List<GeoPoint>)
