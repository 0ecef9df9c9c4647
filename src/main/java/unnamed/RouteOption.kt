package unnamed

/** A routing profile, e.g. "foot" or "bike". */
class RouteOption(@JvmField val profile: String)
