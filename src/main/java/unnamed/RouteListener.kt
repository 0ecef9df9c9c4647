package unnamed

/** Hears of a route being calculated. */
interface RouteListener
