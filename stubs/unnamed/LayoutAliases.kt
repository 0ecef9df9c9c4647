/*
 * Small stand-ins for the UI toolkit's measuring and snapshot-state types and the adaptive
 * three-pane scaffold's pane values, as IntrinsicMeasurePolicy and LayoutPass reach them (the
 * toolkit can't be had here). The kotlin-stdlib names hand on to kotlin-stdlib.
 */
package unnamed

/** IntrinsicMeasureScope and MeasureScope under the names the files use. */
interface IntrinsicContext : LayoutContext

interface MeasureContext : LayoutContext

/** MeasureResult: the size a layout took. */
class LayoutResult(val width: Int, val height: Int)

/** Placeable: a measured child, and where LayoutScope.place put it. */
open class MeasuredSlot(@JvmField val width: Int, @JvmField val height: Int) {
    @JvmField var x = 0
    @JvmField var y = 0
    @JvmField var zIndex = 0f
    @JvmField var placed = false
}

/** IntrinsicMeasurable: a child that tells its intrinsic sizes. */
interface MeasurableItem {
    fun minIntrinsicWidth(height: Int): Int

    fun maxIntrinsicWidth(height: Int): Int

    fun minIntrinsicHeight(width: Int): Int

    fun maxIntrinsicHeight(width: Int): Int
}

/** Measurable: measured under constraints packed by ConstraintsFactory. */
interface SlotMeasurable : MeasurableItem {
    fun measure(constraints: Long): MeasuredSlot
}

enum class MinMaxKind { Min, Max }

enum class DimensionKind { Width, Height }

/** `require` failing: IllegalArgumentException with the message. */
object ArgumentErrors {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}

/** IntOffset: x (high) and y (low). */
class PackedOffset(@JvmField val packed: Long)

/** PaneAdaptedValue: expanded, hidden, levitated, or reflowed under the pane with the target key. */
class PaneRole internal constructor(@JvmField val name: String, @JvmField val target: Int?) {
    override fun toString() = if (target == null) name else "$name($target)"
}

/** The pane values: primary Expanded, secondary Hidden, levitated, and reflowed(target). */
object PaneRoles {
    @JvmField val primary = PaneRole("Expanded", null)
    @JvmField val secondary = PaneRole("Hidden", null)
    @JvmField val levitated = PaneRole("Levitated", null)

    @JvmStatic
    fun reflowed(targetKey: Int) = PaneRole("Reflowed", targetKey)
}

/** The pane order from start to end, by key (0 leading, 1 trailing, 2 centre slot). */
class PaneAdaptation(first: Int, second: Int, third: Int) {
    @JvmField val keys = intArrayOf(first, second, third)
}

/** The scaffold value: how each pane shows, by key. */
class PaneMotion(leading: PaneRole, trailing: PaneRole, center: PaneRole) {
    private val values = arrayOf(leading, trailing, center)

    fun valueOf(key: Int) = values[key]
}

class PaneList : ArrayList<PaneItem>() {
    fun count() = size
}

/** Snapshot State and MutableIntState. */
class ObservableValue(var value: Any?)

class IntValueState(private var value: Int) {
    fun intValue() = value

    fun setIntValue(value: Int) {
        this.value = value
    }
}

/** Where a pane was laid out: offset (x high, y low), size (width high, height low), z-index. */
class LayoutBounds(@JvmField val offset: Long, @JvmField val size: Long, @JvmField val zIndex: Float)

object BoundsUtil {
    /** The right edge: x plus width. */
    @JvmStatic
    fun right(bounds: LayoutBounds) = (bounds.offset shr 32).toInt() + (bounds.size shr 32).toInt()
}

/** The tree library's node and node holder under WrappedNode (the library is not identified). */
open class Node

interface NodeHolder {
    fun getNode(): Node
}
