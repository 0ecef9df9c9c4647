/*
 * Stand-ins for the UI toolkit's constraints and geometry (Constraints, IntRect, Rect,
 * LayoutCoordinates) and the adaptive three-pane scaffold's small pieces (pane filters, anchors,
 * drag handle, recorded bounds), as LayoutPass and IntrinsicMeasurePolicy reach them.
 */
package unnamed

/**
 * Constraints packed in a long, 16 bits each (minWidth, maxWidth, minHeight, maxHeight from the
 * top); 0xFFFF stands for an unbounded maximum.
 */
object ConstraintsFactory {
    const val INFINITY = Int.MAX_VALUE

    /** minHeight 0; mask bits 0, 1 and 3 give minWidth, maxWidth and maxHeight their defaults (0, unbounded, unbounded). */
    @JvmStatic
    fun create(minWidth: Int, maxWidth: Int, maxHeight: Int, mask: Int) = exact(
        if (mask and 1 != 0) 0 else minWidth, if (mask and 2 != 0) INFINITY else maxWidth, 0,
        if (mask and 8 != 0) INFINITY else maxHeight
    )

    @JvmStatic
    fun exact(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
        require(minWidth >= 0 && minHeight >= 0 && maxWidth >= minWidth && maxHeight >= minHeight) {
            "Invalid constraints: $minWidth..$maxWidth x $minHeight..$maxHeight"
        }
        return field(minWidth) shl 48 or (field(maxWidth) shl 32) or (field(minHeight) shl 16) or field(maxHeight)
    }

    private fun field(value: Int): Long = if (value == INFINITY) 0xFFFF else minOf(value, 0xFFFE).toLong()

    internal fun unpack(constraints: Long, shift: Int) = (constraints ushr shift and 0xFFFF).toInt().let { if (it == 0xFFFF) INFINITY else it }
}

/** Reads constraints packed by ConstraintsFactory. */
object ConstraintsUtil {
    @JvmStatic fun minWidth(constraints: Long) = ConstraintsFactory.unpack(constraints, 48)
    @JvmStatic fun maxWidth(constraints: Long) = ConstraintsFactory.unpack(constraints, 32)
    @JvmStatic fun minHeight(constraints: Long) = ConstraintsFactory.unpack(constraints, 16)
    @JvmStatic fun maxHeight(constraints: Long) = ConstraintsFactory.unpack(constraints, 0)
}

/** IntRect: a rectangle in whole pixels. Packed values hold x or width high, y or height low. */
class PixelRect(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int) {
    fun width() = right - left

    fun height() = bottom - top

    fun center() = pack(left + width() / 2, top + height() / 2)

    fun packedSize() = pack(width(), height())

    companion object {
        internal fun pack(x: Int, y: Int) = x.toLong() shl 32 or (y.toLong() and 0xffffffffL)

        /** A copy with new edges; a set bit in mask (left, top, right, bottom from bit 0) keeps the old edge. */
        @JvmStatic
        fun copy(rect: PixelRect, left: Int, top: Int, right: Int, bottom: Int, mask: Int) = PixelRect(
            if (mask and 1 != 0) rect.left else left, if (mask and 2 != 0) rect.top else top,
            if (mask and 4 != 0) rect.right else right, if (mask and 8 != 0) rect.bottom else bottom
        )
    }
}

/** Rect, as an area panes keep clear of (a hinge), in float pixels. */
class Obstruction(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float) {
    /** Moved by an offset packed as two floats, x (high) and y (low). */
    fun offsetBy(offset: Long): Obstruction {
        val dx = Float.fromBits((offset shr 32).toInt())
        val dy = Float.fromBits(offset.toInt())
        return Obstruction(left + dx, top + dy, right + dx, bottom + dy)
    }
}

/** LayoutCoordinates: where a layout sits in its window. */
class Coordinates(private val x: Float, private val y: Float) {
    /** Turns a window position into this layout's own (packed as two floats, x high and y low). */
    fun toRoot(windowOffset: Long): Long {
        val localX = Float.fromBits((windowOffset shr 32).toInt()) - x
        val localY = Float.fromBits(windowOffset.toInt()) - y
        return localX.toRawBits().toLong() shl 32 or (localY.toRawBits().toLong() and 0xffffffffL)
    }
}

object GeometryUtil {
    @JvmStatic
    fun roundToRect(rect: Obstruction) = PixelRect(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom))

    /** The rectangle at an offset (x high, y low) with a size (width high, height low). */
    @JvmStatic
    fun rectOf(offset: Long, size: Long): PixelRect {
        val left = (offset shr 32).toInt()
        val top = offset.toInt()
        return PixelRect(left, top, left + (size shr 32).toInt(), top + size.toInt())
    }
}

/** Picks panes by how they show: kind 11 reflowed panes, kind 12 levitated panes. */
open class PaneFilter(@JvmField val kind: Byte) {
    open fun test(value: PaneRole) = when (kind.toInt()) {
        11 -> value.target != null
        12 -> value === PaneRoles.levitated
        else -> false
    }
}

/** Picks the panes that show as the given value. */
class RoleFilter(@JvmField val role: PaneRole, kind: Byte) : PaneFilter(kind) {
    override fun test(value: PaneRole) = value === role
}

/** PaneExpansionAnchor: a divider position as a proportion of the width, or an offset in dp from the start. */
class DividerPositioner private constructor(private val proportion: Float, private val offset: Float) {
    fun positionFor(width: Int, context: LayoutContext) =
        if (proportion.isNaN()) context.roundToPx(offset) else Math.round(width * proportion)

    companion object {
        @JvmStatic fun proportion(proportion: Float) = DividerPositioner(proportion, 0f)
        @JvmStatic fun offset(dp: Float) = DividerPositioner(Float.NaN, dp)
    }
}

/** The drag handle: its slot, its minimum touch width (48 dp) and where the layout puts it. */
class DividerSlot(@JvmField val measurable: SlotMeasurable, context: LayoutContext) {
    @JvmField val handleWidth = context.roundToPx(48f)
    @JvmField var visible = false
    @JvmField var width = 0
    @JvmField var height = 0
    @JvmField var position: PackedOffset? = null
}

/** The motion data provider: the scaffold size of the last pass and where each pane was last laid out (by key). */
class BoundsRegistry {
    @JvmField
    var lastConstraints = 0L
    private val bounds = HashMap<Int, LayoutBounds>()

    fun boundsOf(key: Int): LayoutBounds? = bounds[key]

    fun record(key: Int, rect: PixelRect, zIndex: Float) {
        bounds[key] = LayoutBounds(PixelRect.pack(rect.left, rect.top), rect.packedSize(), zIndex)
    }
}
