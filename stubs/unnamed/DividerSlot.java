/* Stand-in for the adaptive pane scaffold's drag-handle measurable. */
package unnamed;

/** The drag handle: its slot, its minimum touch width (48 dp) and where the layout puts it. */
public final class DividerSlot {
    public final SlotMeasurable measurable;
    public final int handleWidth;
    public boolean visible;
    public int width;
    public int height;
    public PackedOffset position;

    public DividerSlot(SlotMeasurable measurable, LayoutContext context) {
        this.measurable = measurable;
        this.handleWidth = context.roundToPx(48.0F);
    }
}
