/* Stand-in for the adaptive pane scaffold's bounds helpers. */
package unnamed;

public final class BoundsUtil {
    private BoundsUtil() {
    }

    /** The right edge: x plus width. */
    public static int right(LayoutBounds bounds) {
        return (int) (bounds.offset >> 32) + (int) (bounds.size >> 32);
    }
}
