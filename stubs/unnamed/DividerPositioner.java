/* Stand-in for the adaptive pane scaffold's PaneExpansionAnchor. */
package unnamed;

/** A divider position: a proportion of the width, or an offset in dp from the start. */
public final class DividerPositioner {
    private final float proportion;
    private final float offset;

    private DividerPositioner(float proportion, float offset) {
        this.proportion = proportion;
        this.offset = offset;
    }

    public static DividerPositioner proportion(float proportion) {
        return new DividerPositioner(proportion, 0.0F);
    }

    public static DividerPositioner offset(float dp) {
        return new DividerPositioner(Float.NaN, dp);
    }

    /** The position in pixels from the start for the given width. */
    public int positionFor(int width, LayoutContext context) {
        return Float.isNaN(proportion) ? context.roundToPx(offset) : Math.round(width * proportion);
    }
}
