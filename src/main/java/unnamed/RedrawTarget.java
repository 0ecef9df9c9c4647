package unnamed;

/** A view that draws the layers again. */
public interface RedrawTarget {
    void redraw();
}
