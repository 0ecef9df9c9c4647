package unnamed

/** A calculated route's points, or the error that stopped it. */
class RouteResult @JvmOverloads constructor(
    @JvmField val error: String?, @JvmField val points: List<GeoPoint> = emptyList(),
) {
    @JvmField
    val success = error == null
}
