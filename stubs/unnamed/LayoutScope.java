/* Stand-in for the UI toolkit's measure and placement scopes (MeasureScope, Placeable.PlacementScope). */
package unnamed;

/** Measures and places: density, direction, the layout's coordinates (null while measuring) and placing. */
public class LayoutScope implements MeasureContext, IntrinsicContext {
    private final float density;
    private final Direction direction;
    private final boolean lookahead;
    private final Coordinates coordinates;

    public LayoutScope(float density, Direction direction, boolean lookahead, Coordinates coordinates) {
        this.density = density;
        this.direction = direction;
        this.lookahead = lookahead;
        this.coordinates = coordinates;
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public Direction getLayoutDirection() {
        return direction;
    }

    @Override
    public boolean isLookahead() {
        return lookahead;
    }

    public Coordinates coordinates() {
        return coordinates;
    }

    /** Places a measured slot with its top left at x, y. */
    public void place(MeasuredSlot slot, int x, int y, float zIndex) {
        slot.x = x;
        slot.y = y;
        slot.zIndex = zIndex;
        slot.placed = true;
    }
}
