/* Stand-in for the adaptive pane scaffold's three-pane measure policy, the part LayoutPass calls. */
package unnamed;

import java.util.List;

/**
 * The state of a three-pane layout: pane order and values, the divider, the recorded bounds, and
 * the spacing settings; it gathers panes and gives them bounds.
 */
public final class SplitLayoutState {
    public final BoundsRegistry boundsRegistry = new BoundsRegistry();
    public final ObservableValue adaptationState;
    public final ObservableValue motionState;
    public final DividerState dividerState;
    private final Settings settings;

    public SplitLayoutState(PaneAdaptation order, PaneMotion values, DividerState dividerState, Settings settings) {
        this.adaptationState = new ObservableValue(order);
        this.motionState = new ObservableValue(values);
        this.dividerState = dividerState;
        this.settings = settings;
    }

    /** The spacing between panes side by side and above one another (dp), and the areas panes keep clear of. */
    public static final class Settings {
        public final float dividerWidth;
        public final float paneInset;
        public final List<Obstruction> obstructions;

        public Settings(float dividerWidth, float paneInset, List<Obstruction> obstructions) {
            this.dividerWidth = dividerWidth;
            this.paneInset = paneInset;
            this.obstructions = obstructions;
        }
    }

    public Settings settings() {
        return settings;
    }

    /**
     * The panes, in pane order, whose value the filter picks; each with its preferred size (max
     * intrinsic width and height within size, packed width high and height low).
     */
    public PaneList collectPanes(MeasureContext context, PaneAdaptation order, SlotMeasurable leading,
            PaneMotion values, SlotMeasurable trailing, SlotMeasurable center, long size, PaneFilter filter) {
        SlotMeasurable[] slots = {leading, trailing, center};
        int width = (int) (size >> 32);
        int height = (int) size;
        PaneList panes = new PaneList();
        for (int key : order.keys) {
            PaneRole value = values.valueOf(key);
            if (slots[key] != null && filter.test(value)) {
                panes.add(new PaneItem(key, slots[key], value, slots[key].maxIntrinsicWidth(height),
                        slots[key].maxIntrinsicHeight(width), boundsRegistry.boundsOf(key) != null));
            }
        }
        return panes;
    }

    /**
     * Lays the panes out side by side in the area with spacer between them: each takes its preferred
     * width, the space left goes to the pane of the highest priority (lowest key), and when the
     * widths don't fit they shrink in proportion.
     */
    public void layoutPanes(PixelRect area, int spacer, int innerSpacer, List panes, PaneList reflowed,
            boolean lookahead) {
        int count = panes.size();
        if (count == 0) {
            return;
        }
        int available = Math.max(area.width() - spacer * (count - 1), 0);
        int[] widths = new int[count];
        int total = 0;
        int main = 0;
        for (int i = 0; i < count; i++) {
            PaneItem pane = (PaneItem) panes.get(i);
            widths[i] = Math.max(pane.measuredWidth, 0);
            total += widths[i];
            if (pane.key < ((PaneItem) panes.get(main)).key) {
                main = i;
            }
        }
        if (total <= available) {
            widths[main] += available - total;
        } else {
            for (int i = 0; i < count; i++) {
                widths[i] = (int) ((long) widths[i] * available / total);
            }
        }
        int x = area.left;
        for (int i = 0; i < count; i++) {
            layoutPane(new PixelRect(x, area.top, x + widths[i], area.bottom), innerSpacer, (PaneItem) panes.get(i),
                    reflowed, lookahead);
            x += widths[i] + spacer;
        }
    }

    /**
     * Gives the pane the area; a pane reflowed under it takes its preferred height at the bottom,
     * innerSpacer below the pane.
     */
    public void layoutPane(PixelRect area, int innerSpacer, PaneItem pane, PaneList reflowed, boolean lookahead) {
        PaneItem under = null;
        for (PaneItem item : reflowed) {
            if (item.value.target != null && item.value.target == pane.key) {
                under = item;
                break;
            }
        }
        if (under == null) {
            placeItem(area, pane, lookahead);
            return;
        }
        int split = area.bottom - Math.min(under.measuredHeight, Math.max(area.height() - innerSpacer, 0));
        placeItem(new PixelRect(area.left, area.top, area.right, split - innerSpacer), pane, lookahead);
        placeItem(new PixelRect(area.left, split, area.right, area.bottom), under, lookahead);
    }

    /** Sets the pane's bounds; in a lookahead pass also records them. */
    public void placeItem(PixelRect rect, PaneItem item, boolean lookahead) {
        item.bounds = rect;
        if (lookahead) {
            boundsRegistry.record(item.key, rect, item.zIndex);
        }
    }
}
