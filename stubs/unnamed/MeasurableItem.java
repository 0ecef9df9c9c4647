/* Stand-in for the UI toolkit's IntrinsicMeasurable. */
package unnamed;

/** A child that can tell its intrinsic sizes. */
public interface MeasurableItem {
    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicHeight(int width);
}
