/* Stand-in for the UI toolkit's LocalColorScheme. */
package unnamed;

public final class pq0 {
    /** The colour scheme; the light baseline scheme by default. */
    public static final qk1 a = new qk1(new nq0(0xFF6750A4L, 0xFFE7E0ECL, 0xFFCAC4D0L, 0xFF49454FL));

    private pq0() {
    }
}
