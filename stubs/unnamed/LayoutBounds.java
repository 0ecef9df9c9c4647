/* Stand-in for the adaptive pane scaffold's recorded pane motion data. */
package unnamed;

/** Where a pane was laid out: offset (x high, y low), size (width high, height low) and z-index. */
public final class LayoutBounds {
    public final long offset;
    public final long size;
    public final float zIndex;

    public LayoutBounds(long offset, long size, float zIndex) {
        this.offset = offset;
        this.size = size;
        this.zIndex = zIndex;
    }
}
