/* Stand-in for the UI toolkit's LocalTypography. */
package unnamed;

public final class e07 {
    public static final qk1 a = new qk1(new c07());

    private e07() {
    }
}
