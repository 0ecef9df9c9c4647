/* Stand-in for the adaptive pane scaffold's scaffold value. */
package unnamed;

/** How each pane shows, by key (0 leading, 1 trailing, 2 centre slot). */
public final class PaneMotion {
    private final PaneRole[] values;

    public PaneMotion(PaneRole leading, PaneRole trailing, PaneRole center) {
        this.values = new PaneRole[] {leading, trailing, center};
    }

    public PaneRole valueOf(int key) {
        return values[key];
    }
}
