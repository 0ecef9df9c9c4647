/* Stand-in for the UI toolkit's FontFamily. */
package unnamed;

public final class t32 {
    /** Monospace. */
    public static final t32 d = new t32("Monospace");
    public final String name;

    private t32(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
