/* Stand-in for the UI toolkit's background and scroll modifiers. */
package unnamed;

public final class n28 {
    private n28() {
    }

    /** background(color, shape). */
    public static y84 f(y84 modifier, long color, m24 shape) {
        return modifier.then("background(#" + Long.toHexString(color) + ", " + shape + ")");
    }

    /** horizontalScroll / verticalScroll: adds the scrolling element over the state. */
    public static y84 H(y84 modifier, LayerSource state, boolean vertical) {
        return modifier.then(new LayerNodeElement(state, vertical));
    }

    /** rememberScrollState: a scroll state at 0, kept in the composition. */
    public static LayerSource F(ua2 composer) {
        Object state = composer.K();
        if (state == uu0.a) {
            state = new LayerSource(0);
            composer.e0(state);
        }
        return (LayerSource) state;
    }
}
