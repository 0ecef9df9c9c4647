/* Stand-in for the adaptive pane scaffold's motion data provider. */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The scaffold size of the last pass and the bounds each pane was last laid out at (by key). */
public final class BoundsRegistry {
    /** The scaffold size, width (high) and height (low). */
    public long lastConstraints;
    private final Map<Integer, LayoutBounds> bounds = new HashMap<>();

    /** The recorded bounds of a pane, or null. */
    public LayoutBounds boundsOf(int key) {
        return bounds.get(key);
    }

    public void record(int key, PixelRect rect, float zIndex) {
        bounds.put(key, new LayoutBounds((long) rect.left << 32 | rect.top & 0xffffffffL, rect.packedSize(), zIndex));
    }
}
