/*
 * Names five directions, and toString returns each one's label rather than its constant name.
 */
package unnamed;

public enum Direction {
    IN("in"),
    OUT("out"),
    INV(""),
    /** Layout directions, as LayoutPass reads them. */
    Ltr("Ltr"),
    Rtl("Rtl");

    public final String label;

    private Direction(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return this.label;
    }
}
