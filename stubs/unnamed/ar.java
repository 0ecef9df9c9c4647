/* Stand-in for the UI toolkit's AnnotatedString.Builder.MutableRange. */
package unnamed;

/** A style or annotation over text from start to end; end is Integer.MIN_VALUE while the range is open. */
public final class ar {
    public final Object item;
    public final int start;
    public int end;

    /** Mask bit 2 leaves end open. */
    public ar(Object item, int start, int end, int mask) {
        this.item = item;
        this.start = start;
        this.end = (mask & 4) != 0 ? Integer.MIN_VALUE : end;
    }

    @Override
    public String toString() {
        return item.getClass().getSimpleName() + "[" + start + ", " + end + ")";
    }
}
