/* Stand-in for the UI toolkit's Arrangement. */
package unnamed;

/** How children are spread along a row or column: the space between them in dp. */
public class hw {
    public final float spacing;

    public hw(float spacing) {
        this.spacing = spacing;
    }
}
