/* Stand-in for the UI toolkit's Placeable. */
package unnamed;

/** A measured child: its size, and where it was placed (set by LayoutScope.place). */
public class MeasuredSlot {
    public final int width;
    public final int height;
    public int x;
    public int y;
    public float zIndex;
    public boolean placed;

    public MeasuredSlot(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
