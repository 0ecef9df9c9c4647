/* Stand-in for the UI toolkit's Arrangement.Start. */
package unnamed;

public final class ij7 {
    public static final hw a = new hw(0.0F);

    private ij7() {
    }
}
