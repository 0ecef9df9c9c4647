/* Stand-in for the UI toolkit's LayoutCoordinates. */
package unnamed;

/** Where a layout sits in its window. */
public final class Coordinates {
    private final float x;
    private final float y;

    public Coordinates(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** Turns a window position into this layout's own; positions are packed as two floats, x (high) and y (low). */
    public long toRoot(long windowOffset) {
        float localX = Float.intBitsToFloat((int) (windowOffset >> 32)) - x;
        float localY = Float.intBitsToFloat((int) windowOffset) - y;
        return (long) Float.floatToRawIntBits(localX) << 32 | Float.floatToRawIntBits(localY) & 0xffffffffL;
    }
}
