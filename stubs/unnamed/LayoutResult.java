/* Stand-in for the UI toolkit's MeasureResult. */
package unnamed;

/** The size a layout took. */
public final class LayoutResult {
    private final int width;
    private final int height;

    public LayoutResult(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
