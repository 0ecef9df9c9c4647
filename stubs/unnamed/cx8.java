/* Stand-in for the UI toolkit's materializeModifier. */
package unnamed;

public final class cx8 {
    private cx8() {
    }

    /** The modifier as the node takes it (this stand-in's modifiers need no composing). */
    public static y84 L(ua2 composer, y84 modifier) {
        return modifier;
    }
}
