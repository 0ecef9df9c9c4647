/* Stand-in for the adaptive pane scaffold's pane-value predicates. */
package unnamed;

/** Picks panes by how they show: kind 11 reflowed panes, kind 12 levitated panes. */
public class PaneFilter {
    public final byte kind;

    public PaneFilter(byte kind) {
        this.kind = kind;
    }

    public boolean test(PaneRole value) {
        switch (kind) {
            case 11:
                return value.target != null;
            case 12:
                return value == PaneRoles.levitated;
            default:
                return false;
        }
    }
}
