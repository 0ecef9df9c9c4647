/* Stand-in for the UI toolkit's TextLinkStyles. */
package unnamed;

/** The style of a link (the focused, hovered and pressed styles are not kept). */
public final class qj6 {
    public final t16 style;

    public qj6(t16 style, t16 focusedStyle, t16 hoveredStyle, t16 pressedStyle) {
        this.style = style;
    }
}
