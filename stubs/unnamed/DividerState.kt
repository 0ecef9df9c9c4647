/* Stand-in for the adaptive pane scaffold's PaneExpansionState. */
package unnamed

/**
 * Where the divider between two panes is: dragged to or snapped to an anchor (dragPosition),
 * a fixed first-pane width, or a first-pane fraction; -1 and NaN mean unset.
 */
class DividerState(anchors: List<DividerPositioner>) {
    /** The width the anchors were last resolved for. */
    @JvmField val widthState = IntValueState(-1)
    @JvmField var density: LayoutContext? = null
    @JvmField var direction: Direction? = null
    /** The anchors the divider can snap to. */
    @JvmField val anchorsState = ObservableValue(anchors)
    /** Where the layout put the divider, or -1. */
    @JvmField var splitOffset = -1
    @JvmField var dragging = false
    @JvmField var dragOffset = -1
    @JvmField var firstPaneWidth = -1
    private val config = Config()

    /** The anchor the divider sits at and the first-pane fraction. */
    class Config {
        @JvmField var anchor: DividerPositioner? = null
        @JvmField var fraction: Float? = Float.NaN

        fun positioner() = anchor
    }

    fun isDragging() = dragging

    fun config() = config

    fun updatePosition(position: Int) {
        dragOffset = position
    }

    fun dragPosition() = dragOffset

    fun fixedPosition() = firstPaneWidth
}
