/* Stand-in for the adaptive pane scaffold's three-pane measure policy, the part LayoutPass calls. */
package unnamed

/**
 * The state of a three-pane layout: pane order and values, the divider, the recorded bounds and the
 * spacing settings; it gathers panes and gives them bounds.
 */
class SplitLayoutState(order: PaneAdaptation, values: PaneMotion, @JvmField val dividerState: DividerState, private val settings: Settings) {
    @JvmField val boundsRegistry = BoundsRegistry()
    @JvmField val adaptationState = ObservableValue(order)
    @JvmField val motionState = ObservableValue(values)

    /** The spacing between panes side by side and above one another (dp), and the areas panes keep clear of. */
    class Settings(@JvmField val dividerWidth: Float, @JvmField val paneInset: Float, @JvmField val obstructions: List<Obstruction>)

    fun settings() = settings

    /** The panes in pane order whose value the filter picks, with their preferred sizes within size (width high, height low). */
    fun collectPanes(
        context: MeasureContext, order: PaneAdaptation, leading: SlotMeasurable?, values: PaneMotion,
        trailing: SlotMeasurable?, center: SlotMeasurable?, size: Long, filter: PaneFilter
    ): PaneList {
        val slots = arrayOf(leading, trailing, center)
        val panes = PaneList()
        for (key in order.keys) {
            val slot = slots[key] ?: continue
            val value = values.valueOf(key)
            if (filter.test(value)) {
                panes.add(
                    PaneItem(key, slot, value, slot.maxIntrinsicWidth(size.toInt()), slot.maxIntrinsicHeight((size shr 32).toInt()),
                        boundsRegistry.boundsOf(key) != null)
                )
            }
        }
        return panes
    }

    /**
     * Lays the panes out side by side with spacer between them: each takes its preferred width, the
     * space left goes to the pane of the highest priority (lowest key); widths that don't fit shrink
     * in proportion.
     */
    fun layoutPanes(area: PixelRect, spacer: Int, innerSpacer: Int, panes: List<*>, reflowed: PaneList, lookahead: Boolean) {
        if (panes.isEmpty()) {
            return
        }
        val items = panes.map { it as PaneItem }
        val available = maxOf(area.width() - spacer * (items.size - 1), 0)
        val widths = items.map { maxOf(it.measuredWidth, 0) }.toIntArray()
        val total = widths.sum()
        if (total <= available) {
            widths[items.indices.minBy { items[it].key }] += available - total
        } else {
            for (i in widths.indices) widths[i] = (widths[i].toLong() * available / total).toInt()
        }
        var x = area.left
        for (i in items.indices) {
            layoutPane(PixelRect(x, area.top, x + widths[i], area.bottom), innerSpacer, items[i], reflowed, lookahead)
            x += widths[i] + spacer
        }
    }

    /** Gives the pane the area; a pane reflowed under it takes its preferred height at the bottom, innerSpacer below. */
    fun layoutPane(area: PixelRect, innerSpacer: Int, pane: PaneItem, reflowed: PaneList, lookahead: Boolean) {
        val under = reflowed.firstOrNull { it.value.target == pane.key }
        if (under == null) {
            placeItem(area, pane, lookahead)
            return
        }
        val split = area.bottom - minOf(under.measuredHeight, maxOf(area.height() - innerSpacer, 0))
        placeItem(PixelRect(area.left, area.top, area.right, split - innerSpacer), pane, lookahead)
        placeItem(PixelRect(area.left, split, area.right, area.bottom), under, lookahead)
    }

    /** Sets the pane's bounds; in a lookahead pass also records them. */
    fun placeItem(rect: PixelRect, item: PaneItem, lookahead: Boolean) {
        item.bounds = rect
        if (lookahead) {
            boundsRegistry.record(item.key, rect, item.zIndex)
        }
    }
}
