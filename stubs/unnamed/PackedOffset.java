/* Stand-in for the UI toolkit's IntOffset. */
package unnamed;

/** A pixel position packed as x (high) and y (low). */
public final class PackedOffset {
    public final long packed;

    public PackedOffset(long packed) {
        this.packed = packed;
    }
}
