/* Stand-in for the adaptive pane scaffold's PaneAdaptedValue. */
package unnamed;

/** How a pane shows: expanded, hidden, levitated, or reflowed under the pane with the target key. */
public final class PaneRole {
    public final String name;
    public final Integer target;

    PaneRole(String name, Integer target) {
        this.name = name;
        this.target = target;
    }

    @Override
    public String toString() {
        return target == null ? name : name + "(" + target + ")";
    }
}
