package unnamed

/** A map layer's tile source as the app keeps it: the name the user gave it and the file it is read from, if any. */
abstract class TileCacheInfo {
    @JvmField
    var name: String? = null
    @JvmField
    var file: String? = null
}
