package unnamed

/** A position fix from a location provider. */
class LocationFix(@JvmField val provider: String, @JvmField val latitude: Double, @JvmField val longitude: Double)
