/* Stand-in for the UI toolkit's DefaultIntrinsicMeasurable. */
package unnamed;

/**
 * Lets a measure policy find intrinsic sizes by measuring: measuring gives a slot whose size in
 * the asked dimension is the child's min or max intrinsic size.
 */
public final class IntrinsicMeasurableAdapter implements SlotMeasurable {
    /** The size of the other dimension when it is unbounded. */
    private static final int LARGE_DIMENSION = (1 << 15) - 1;

    private final MeasurableItem item;
    private final MinMaxKind minMax;
    private final DimensionKind dimension;

    public IntrinsicMeasurableAdapter(MeasurableItem item, MinMaxKind minMax, DimensionKind dimension, byte unused) {
        this.item = item;
        this.minMax = minMax;
        this.dimension = dimension;
    }

    @Override
    public MeasuredSlot measure(long constraints) {
        int maxWidth = ConstraintsUtil.maxWidth(constraints);
        int maxHeight = ConstraintsUtil.maxHeight(constraints);
        if (dimension == DimensionKind.Width) {
            int width = minMax == MinMaxKind.Max ? item.maxIntrinsicWidth(maxHeight) : item.minIntrinsicWidth(maxHeight);
            return new MeasuredSlot(width, maxHeight != ConstraintsFactory.INFINITY ? maxHeight : LARGE_DIMENSION);
        }
        int height = minMax == MinMaxKind.Max ? item.maxIntrinsicHeight(maxWidth) : item.minIntrinsicHeight(maxWidth);
        return new MeasuredSlot(maxWidth != ConstraintsFactory.INFINITY ? maxWidth : LARGE_DIMENSION, height);
    }

    @Override
    public int minIntrinsicWidth(int height) {
        return item.minIntrinsicWidth(height);
    }

    @Override
    public int maxIntrinsicWidth(int height) {
        return item.maxIntrinsicWidth(height);
    }

    @Override
    public int minIntrinsicHeight(int width) {
        return item.minIntrinsicHeight(width);
    }

    @Override
    public int maxIntrinsicHeight(int width) {
        return item.maxIntrinsicHeight(width);
    }
}
