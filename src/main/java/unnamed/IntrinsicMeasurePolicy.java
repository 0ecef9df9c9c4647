/*
 * Derives the four intrinsic size queries from a single `measure` implementation. Each default
 * method wraps every item of every group in an adapter marked min or max and width or height. It
 * then calls `measure` with constraints built from the given cross-axis size and reads one
 * dimension of the result. The measurables argument is a list of lists, and the nested group
 * structure is kept when wrapping.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface IntrinsicMeasurePolicy {
    /**
     * Items are wrapped as min/width, and the given height goes in as the third constraint
     * argument; the result's width is the answer.
     */
    default int minIntrinsicWidth(IntrinsicContext scope, ArrayList measurables, int height) {
        final ArrayList wrapped = new ArrayList<>(measurables.size());
        final int size = measurables.size();
        for (int i = 0; i < size; ++i) {
            final List group = (List) measurables.get(i);
            final ArrayList wrappedGroup = new ArrayList<>(group.size());
            for (int groupSize = group.size(), j = 0; j < groupSize; ++j) {
                wrappedGroup.add(new IntrinsicMeasurableAdapter((MeasurableItem) group.get(j), MinMaxKind.Min, DimensionKind.Width, (byte) 0));
            }
            wrapped.add(wrappedGroup);
        }
        final long constraints = ConstraintsFactory.create(0, 0, height, 7);
        return measure(new IntrinsicLayoutScope(scope, scope.getLayoutDirection()), wrapped, constraints).getWidth();
    }

    /**
     * Items are wrapped as min/height, the width goes in as the second constraint argument, and
     * the result's height is returned.
     */
    default int minIntrinsicHeight(IntrinsicContext scope, ArrayList measurables, int width) {
        final ArrayList wrapped = new ArrayList<>(measurables.size());
        final int size = measurables.size();
        for (int i = 0; i < size; ++i) {
            final List group = (List) measurables.get(i);
            final ArrayList wrappedGroup = new ArrayList<>(group.size());
            for (int groupSize = group.size(), j = 0; j < groupSize; ++j) {
                wrappedGroup.add(new IntrinsicMeasurableAdapter((MeasurableItem) group.get(j), MinMaxKind.Min, DimensionKind.Height, (byte) 0));
            }
            wrapped.add(wrappedGroup);
        }
        final long constraints = ConstraintsFactory.create(0, width, 0, 13);
        return measure(new IntrinsicLayoutScope(scope, scope.getLayoutDirection()), wrapped, constraints).getHeight();
    }

    /**
     * Same constraints as the min-height query, but the items are tagged max.
     */
    default int maxIntrinsicHeight(IntrinsicContext scope, ArrayList measurables, int width) {
        final ArrayList wrapped = new ArrayList<>(measurables.size());
        final int size = measurables.size();
        for (int i = 0; i < size; ++i) {
            final List group = (List) measurables.get(i);
            final ArrayList wrappedGroup = new ArrayList<>(group.size());
            for (int groupSize = group.size(), j = 0; j < groupSize; ++j) {
                wrappedGroup.add(new IntrinsicMeasurableAdapter((MeasurableItem) group.get(j), MinMaxKind.Max, DimensionKind.Height, (byte) 0));
            }
            wrapped.add(wrappedGroup);
        }
        final long constraints = ConstraintsFactory.create(0, width, 0, 13);
        return measure(new IntrinsicLayoutScope(scope, scope.getLayoutDirection()), wrapped, constraints).getHeight();
    }

    /**
     * Same constraints as the min-width query, but the items are tagged max.
     */
    default int maxIntrinsicWidth(IntrinsicContext scope, ArrayList measurables, int height) {
        final ArrayList wrapped = new ArrayList<>(measurables.size());
        final int size = measurables.size();
        for (int i = 0; i < size; ++i) {
            final List group = (List) measurables.get(i);
            final ArrayList wrappedGroup = new ArrayList<>(group.size());
            for (int groupSize = group.size(), j = 0; j < groupSize; ++j) {
                wrappedGroup.add(new IntrinsicMeasurableAdapter((MeasurableItem) group.get(j), MinMaxKind.Max, DimensionKind.Width, (byte) 0));
            }
            wrapped.add(wrappedGroup);
        }
        final long constraints = ConstraintsFactory.create(0, 0, height, 7);
        return measure(new IntrinsicLayoutScope(scope, scope.getLayoutDirection()), wrapped, constraints).getWidth();
    }

    /**
     * The only abstract member; every intrinsic query above runs a real measure pass through it.
     */
    LayoutResult measure(LayoutScope scope, ArrayList measurables, long constraints);
}
