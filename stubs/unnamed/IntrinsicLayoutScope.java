/* Stand-in for the UI toolkit's IntrinsicsMeasureScope: a measure scope for intrinsic sizes. */
package unnamed;

/** Takes the density of the given scope and a fixed layout direction. */
public final class IntrinsicLayoutScope extends LayoutScope {
    public IntrinsicLayoutScope(IntrinsicContext context, Direction direction) {
        super(context.getDensity(), direction, context.isLookahead(), null);
    }
}
