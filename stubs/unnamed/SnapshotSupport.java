/* Stand-in for the UI toolkit's Snapshot.withoutReadObservation parts and the pane anchors' positions. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SnapshotSupport {
    private static final ThreadLocal<SnapshotScope> CURRENT = new ThreadLocal<>();

    private SnapshotSupport() {
    }

    public static SnapshotScope currentOrNull() {
        return CURRENT.get();
    }

    /** Makes a copy of the snapshot without its read observer current; returns the one before. */
    public static SnapshotScope makeCurrent(SnapshotScope snapshot) {
        SnapshotScope previous = CURRENT.get();
        CURRENT.set(snapshot == null ? null : new SnapshotScope(null));
        return previous;
    }

    public static void restoreCurrent(SnapshotScope snapshot, SnapshotScope previous, UnaryFunction observer) {
        CURRENT.set(previous);
    }

    /** The pixel positions of the anchors (DividerPositioner) for the width, mirrored for Rtl. */
    public static List<Integer> resolveAnchors(List anchors, int width, LayoutContext context, Direction direction) {
        List<Integer> positions = new ArrayList<>();
        for (Object anchor : anchors) {
            int position = ((DividerPositioner) anchor).positionFor(width, context);
            positions.add(direction == Direction.Rtl ? width - position : position);
        }
        return positions;
    }
}
