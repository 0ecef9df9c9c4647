/* Stand-in for the UI toolkit's CompositionLocal. */
package unnamed;

/** A value looked up through the composition, with a default when none is provided. */
public final class qk1 {
    public final Object defaultValue;

    public qk1(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
