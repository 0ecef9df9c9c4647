/* Stand-in for the UI toolkit's measure and placement scopes (MeasureScope, PlacementScope, IntrinsicsMeasureScope). */
package unnamed

/** Measures and places: density, direction, the layout's coordinates (null while measuring) and placing. */
open class LayoutScope(
    private val density: Float, private val direction: Direction, private val lookahead: Boolean,
    private val coordinates: Coordinates?
) : MeasureContext, IntrinsicContext {
    override fun getDensity() = density

    override fun getLayoutDirection() = direction

    override fun isLookahead() = lookahead

    fun coordinates() = coordinates

    /** Places a measured slot with its top left at x, y. */
    fun place(slot: MeasuredSlot, x: Int, y: Int, zIndex: Float) {
        slot.x = x
        slot.y = y
        slot.zIndex = zIndex
        slot.placed = true
    }
}

/** The scope intrinsic sizes are measured in: the density of the given scope and a fixed direction. */
class IntrinsicLayoutScope(context: IntrinsicContext, direction: Direction) :
    LayoutScope(context.density, direction, context.isLookahead, null)
