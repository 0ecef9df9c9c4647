package unnamed

/** A map layer's tile source as the app keeps it: the name the user gave it, if any. */
abstract class TileCacheInfo {
    @JvmField
    var name: String? = null
}
