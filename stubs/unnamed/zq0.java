/* Stand-in for the UI toolkit's column measure policy (it measures nothing). */
package unnamed;

/** A column: children stacked with the arrangement, aligned horizontally. */
public final class zq0 {
    public final hw arrangement;
    public final r60 alignment;

    public zq0(hw arrangement, r60 alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
