/*
 * Stand-ins for the UI toolkit's rounded corner shape and its default shape set (the toolkit can't
 * be had here): each shape is its corner radius in dp.
 */
package unnamed

data class CornerShape(val radiusDp: Float) {
    override fun toString() = "RoundedCornerShape(${radiusDp}.dp)"
}

object DefaultShapes {
    @JvmField val extraSmall = CornerShape(4f)
    @JvmField val small = CornerShape(8f)
    @JvmField val medium = CornerShape(12f)
    @JvmField val large = CornerShape(16f)
    @JvmField val largeIncreased = CornerShape(20f)
    @JvmField val extraLarge = CornerShape(28f)
    @JvmField val extraLargeIncreased = CornerShape(32f)
    @JvmField val extraExtraLarge = CornerShape(48f)
}
