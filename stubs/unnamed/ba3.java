/* Stand-in for the UI toolkit's HorizontalDivider under its compiled name. */
package unnamed;

public final class ba3 {
    private ba3() {
    }

    /** HorizontalDivider: adds a divider node (nothing is drawn). */
    public static void k(y84 modifier, float thickness, long color, ua2 composer, int changed, int defaults) {
        gj6.emit(composer, "Divider", modifier, null, null);
    }
}
