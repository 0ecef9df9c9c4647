/* Stand-in for the adaptive pane scaffold's PaneExpansionState. */
package unnamed;

import java.util.List;

/**
 * Where the divider between two panes is: dragged to or snapped to an anchor (dragPosition),
 * a fixed first-pane width, or a first-pane fraction; -1 and NaN mean unset.
 */
public final class DividerState {
    /** The width the anchors were last resolved for. */
    public final IntValueState widthState = new IntValueState(-1);
    public LayoutContext density;
    public Direction direction;
    /** The anchors (DividerPositioner) the divider can snap to. */
    public final ObservableValue anchorsState;
    /** Where the layout put the divider, or -1. */
    public int splitOffset = -1;
    public boolean dragging;
    public int dragOffset = -1;
    public int firstPaneWidth = -1;
    private final Config config = new Config();

    public DividerState(List<DividerPositioner> anchors) {
        this.anchorsState = new ObservableValue(anchors);
    }

    /** The anchor the divider sits at and the first-pane fraction. */
    public static final class Config {
        public DividerPositioner anchor;
        public Float fraction = Float.NaN;

        public DividerPositioner positioner() {
            return anchor;
        }
    }

    public boolean isDragging() {
        return dragging;
    }

    public Config config() {
        return config;
    }

    public void updatePosition(int position) {
        dragOffset = position;
    }

    public int dragPosition() {
        return dragOffset;
    }

    public int fixedPosition() {
        return firstPaneWidth;
    }
}
