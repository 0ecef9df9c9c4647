/* Stand-in for the UI toolkit's MeasureScope, under the name LayoutPass uses. */
package unnamed;

/** The scope a layout is measured in. */
public interface MeasureContext extends LayoutContext {
}
