/*
 * Stand-in for the UI toolkit's runtime; it only lets the calling code run.
 */
package unnamed

/** A size with width and height packed as two floats. */
class SizeValue(@JvmField val packed: Long) {
    companion object {
        @JvmStatic
        fun isEmpty(packed: Long): Boolean =
            Float.fromBits((packed ushr 32).toInt()) <= 0f || Float.fromBits(packed.toInt()) <= 0f
    }
}
