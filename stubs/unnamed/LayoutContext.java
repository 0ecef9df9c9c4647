/* Stand-in for the UI toolkit's density and layout-direction scope (IntrinsicMeasureScope / Density). */
package unnamed;

/** Density, layout direction and whether this is a lookahead pass. */
public interface LayoutContext {
    float getDensity();

    Direction getLayoutDirection();

    default boolean isLookahead() {
        return false;
    }

    /** Dp to whole pixels. */
    default int roundToPx(float dp) {
        return Math.round(dp * getDensity());
    }
}
