package unnamed

/** What a map file holds: its name, image format, area and the number of tiles at one zoom. */
class MapFileInfo(val name: String?, val format: String?, val bounds: BBox?, val zoom: Int, val tileCount: Int)
