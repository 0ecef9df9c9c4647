/* Stand-in for the UI toolkit's Alignment companion. */
package unnamed;

public final class pg {
    /** Top. */
    public static final r60 r = new r60("Top");
    /** Start. */
    public static final r60 w = new r60("Start");

    private pg() {
    }
}
