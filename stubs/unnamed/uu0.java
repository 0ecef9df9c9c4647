/* Stand-in for the UI toolkit's Composer companion, holding Composer.Empty. */
package unnamed;

public final class uu0 {
    /** What ua2.K() gives for a slot that holds nothing yet. */
    public static final js a = new js();

    private uu0() {
    }
}
