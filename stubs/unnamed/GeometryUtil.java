/* Stand-in for the UI toolkit's geometry helpers (Rect.roundToIntRect, IntRect(offset, size)). */
package unnamed;

public final class GeometryUtil {
    private GeometryUtil() {
    }

    public static PixelRect roundToRect(Obstruction rect) {
        return new PixelRect(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right),
                Math.round(rect.bottom));
    }

    /** The rectangle at an offset (x high, y low) with a size (width high, height low). */
    public static PixelRect rectOf(long offset, long size) {
        int left = (int) (offset >> 32);
        int top = (int) offset;
        return new PixelRect(left, top, left + (int) (size >> 32), top + (int) size);
    }
}
