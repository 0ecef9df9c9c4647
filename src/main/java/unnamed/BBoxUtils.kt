package unnamed

object BBoxUtils {
    /** The smallest box around all; null for none. */
    @JvmStatic
    fun union(boxes: List<BBox>): BBox? =
        boxes.reduceOrNull { a, b ->
            BBox(maxOf(a.north, b.north), minOf(a.south, b.south), maxOf(a.east, b.east), minOf(a.west, b.west))
        }
}
