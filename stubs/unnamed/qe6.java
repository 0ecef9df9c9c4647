/* Stand-in for the UI toolkit's TextDecoration. */
package unnamed;

public final class qe6 {
    /** Underline. */
    public static final qe6 c = new qe6(1);
    public final int mask;

    private qe6(int mask) {
        this.mask = mask;
    }
}
