/* Stand-in for the adaptive pane scaffold's PaneAdaptedValue constants. */
package unnamed;

public final class PaneRoles {
    public static final PaneRole primary = new PaneRole("Expanded", null);
    public static final PaneRole secondary = new PaneRole("Hidden", null);
    public static final PaneRole levitated = new PaneRole("Levitated", null);

    private PaneRoles() {
    }

    /** Shown under the pane with the given key. */
    public static PaneRole reflowed(int targetKey) {
        return new PaneRole("Reflowed", targetKey);
    }
}
