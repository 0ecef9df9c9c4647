/* Stand-in for the adaptive pane scaffold's horizontal pane order. */
package unnamed;

/** The order of the panes from start to end, by key (0 leading, 1 trailing, 2 centre slot). */
public final class PaneAdaptation {
    public final int[] keys;

    public PaneAdaptation(int first, int second, int third) {
        this.keys = new int[] {first, second, third};
    }
}
