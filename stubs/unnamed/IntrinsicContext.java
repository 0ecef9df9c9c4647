/* Stand-in for the UI toolkit's IntrinsicMeasureScope, under the name IntrinsicMeasurePolicy uses. */
package unnamed;

/** The scope intrinsic sizes are asked in. */
public interface IntrinsicContext extends LayoutContext {
}
