/* Stand-in for the UI toolkit's Constraints factory, under the name IntrinsicMeasurePolicy uses. */
package unnamed;

public final class ConstraintPacking {
    private ConstraintPacking() {
    }

    /** As ConstraintsFactory.create. */
    public static long pack(int minWidth, int maxWidth, int maxHeight, int mask) {
        return ConstraintsFactory.create(minWidth, maxWidth, maxHeight, mask);
    }
}
