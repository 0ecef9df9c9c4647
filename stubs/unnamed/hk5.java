/* Stand-in for the UI toolkit's row measure policy (it measures nothing). */
package unnamed;

/** A row: children side by side with the arrangement, aligned vertically. */
public final class hk5 {
    public final hw arrangement;
    public final r60 alignment;

    public hk5(hw arrangement, r60 alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
