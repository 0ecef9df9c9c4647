package unnamed

object BBoxUtils {
    /** The smallest box around all; the world (BBox.DEFAULT) for none. */
    @JvmStatic
    fun union(boxes: List<BBox>): BBox =
        boxes.reduceOrNull { a, b ->
            BBox(minOf(a.minLat, b.minLat), minOf(a.minLon, b.minLon), maxOf(a.maxLat, b.maxLat), maxOf(a.maxLon, b.maxLon))
        } ?: BBox.DEFAULT
}
