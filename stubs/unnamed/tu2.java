/* Stand-in for the UI toolkit's height(IntrinsicSize.Min) modifier. */
package unnamed;

public final class tu2 {
    private tu2() {
    }

    /** A row as tall as its tallest child's minimum intrinsic height. */
    public static y84 x() {
        return v84.a.then("height(IntrinsicSize.Min)");
    }
}
