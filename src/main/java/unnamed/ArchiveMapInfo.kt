package unnamed

/** An archive's metadata: its name, bounds (null when it gives none) and zoom range. */
class ArchiveMapInfo(val name: String?, val bounds: BoundingBox?, val minZoom: Int, val maxZoom: Int)
