/* Stand-in for the UI toolkit's Rect, as the excluded bounds (hinges) of a pane scaffold. */
package unnamed;

/** A rectangle in float pixels that panes keep clear of. */
public final class Obstruction {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Obstruction(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** Moved by an offset packed as two floats, x (high) and y (low). */
    public Obstruction offsetBy(long offset) {
        float dx = Float.intBitsToFloat((int) (offset >> 32));
        float dy = Float.intBitsToFloat((int) offset);
        return new Obstruction(left + dx, top + dy, right + dx, bottom + dy);
    }
}
