/* Stand-in for the UI toolkit's IntRect. */
package unnamed;

/** A rectangle in whole pixels. */
public final class PixelRect {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public PixelRect(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public int width() {
        return right - left;
    }

    public int height() {
        return bottom - top;
    }

    /** The centre, packed x (high) and y (low). */
    public long center() {
        return (long) (left + width() / 2) << 32 | (top + height() / 2) & 0xffffffffL;
    }

    /** The size, packed width (high) and height (low). */
    public long packedSize() {
        return (long) width() << 32 | height() & 0xffffffffL;
    }

    /** A copy with new edges; a set bit in mask (left, top, right, bottom from bit 0) keeps the old edge. */
    public static PixelRect copy(PixelRect rect, int left, int top, int right, int bottom, int mask) {
        return new PixelRect((mask & 1) != 0 ? rect.left : left, (mask & 2) != 0 ? rect.top : top,
                (mask & 4) != 0 ? rect.right : right, (mask & 8) != 0 ? rect.bottom : bottom);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PixelRect && ((PixelRect) o).left == left && ((PixelRect) o).top == top
                && ((PixelRect) o).right == right && ((PixelRect) o).bottom == bottom;
    }

    @Override
    public int hashCode() {
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }

    @Override
    public String toString() {
        return "PixelRect(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }
}
