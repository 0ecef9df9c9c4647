/* Stand-in for the adaptive pane scaffold's PaneMeasurable. */
package unnamed;

/** One pane: its slot, how it shows, its preferred size, and the bounds the layout gives it. */
public final class PaneItem {
    public final int key;
    public final SlotMeasurable measurable;
    public final PaneRole value;
    public final int measuredWidth;
    public final int measuredHeight;
    /** Whether the pane was laid out before, so it animates from recorded bounds. */
    public final boolean active;
    public PixelRect bounds;
    public float zIndex;

    public PaneItem(int key, SlotMeasurable measurable, PaneRole value, int measuredWidth, int measuredHeight,
            boolean active) {
        this.key = key;
        this.measurable = measurable;
        this.value = value;
        this.measuredWidth = measuredWidth;
        this.measuredHeight = measuredHeight;
        this.active = active;
    }

    /** Measures the pane to its bounds and places it there, within the area; a pane without bounds is not placed. */
    public void place(LayoutScope scope, PixelRect area) {
        if (bounds == null) {
            return;
        }
        int width = Math.max(bounds.width(), 0);
        int height = Math.max(bounds.height(), 0);
        MeasuredSlot slot = measurable.measure(ConstraintsFactory.exact(width, width, height, height));
        scope.place(slot, area.left + bounds.left, area.top + bounds.top, zIndex);
    }
}
