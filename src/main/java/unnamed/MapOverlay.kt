package unnamed

/** Something drawn over the map; release frees what it holds. */
abstract class MapOverlay {
    var released = false
        private set

    open fun dispose() {}

    fun release() {
        released = true
    }
}
