/* Stand-in for the UI toolkit's Text composables: each adds a text node (nothing is drawn). */
package unnamed;

public final class gj6 {
    private gj6() {
    }

    /** Text(String). */
    public static void b(String text, y84 modifier, long color, long fontSize, Object fontStyle, long letterSpacing,
            Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            ck6 style, ua2 composer, int changed, int changed1, int defaults) {
        text(composer, text, modifier, style);
    }

    /** Text(AnnotatedString). */
    public static void c(dr text, y84 modifier, long color, long fontSize, long letterSpacing, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, Object inlineContent, Object onTextLayout,
            ck6 style, ua2 composer, int changed, int changed1, int defaults) {
        text(composer, text, modifier, style);
    }

    private static void text(ua2 composer, Object text, y84 modifier, ck6 style) {
        UiNode node = new UiNode("Text");
        node.text = text;
        node.modifier = modifier;
        node.style = style;
        composer.emit(node);
    }
}
