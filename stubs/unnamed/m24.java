/* Stand-in for the UI toolkit's shapes (RectangleShape, RoundedCornerShape). */
package unnamed;

/** A shape with rounded corners of a radius in dp. */
public final class m24 {
    /** The rectangle. */
    public static final m24 J = new m24(0.0F);
    public final float cornerRadius;

    public m24(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    @Override
    public String toString() {
        return cornerRadius == 0.0F ? "Rectangle" : "Rounded(" + cornerRadius + ")";
    }
}
