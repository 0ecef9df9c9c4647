package unnamed

/** Gives the URL of one tile of a layer. */
interface TileSource {
    fun getTileUrl(zoom: Int, x: Long, y: Long): String?
}
