/* Stand-in for the adaptive pane scaffold's PaneMeasurable. */
package unnamed

/** One pane: its key and slot, how it shows, its preferred size, and the bounds the layout gives it. */
class PaneItem(
    @JvmField val key: Int, @JvmField val measurable: SlotMeasurable, @JvmField val value: PaneRole,
    @JvmField val measuredWidth: Int, @JvmField val measuredHeight: Int,
    /** Whether the pane was laid out before, so it animates from recorded bounds. */
    @JvmField val active: Boolean
) {
    @JvmField var bounds: PixelRect? = null
    @JvmField var zIndex = 0f

    /** Measures the pane to its bounds and places it there, within the area; a pane without bounds is not placed. */
    fun place(scope: LayoutScope, area: PixelRect) {
        val rect = bounds ?: return
        val width = maxOf(rect.width(), 0)
        val height = maxOf(rect.height(), 0)
        val slot = measurable.measure(ConstraintsFactory.exact(width, width, height, height))
        scope.place(slot, area.left + rect.left, area.top + rect.top, zIndex)
    }
}
