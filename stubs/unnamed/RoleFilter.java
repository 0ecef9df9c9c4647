/* Stand-in for the adaptive pane scaffold's "value is" predicate. */
package unnamed;

/** Picks the panes that show as the given value. */
public final class RoleFilter extends PaneFilter {
    public final PaneRole role;

    public RoleFilter(PaneRole role, byte kind) {
        super(kind);
        this.role = role;
    }

    @Override
    public boolean test(PaneRole value) {
        return value == role;
    }
}
