/*
 * Keeps the arguments of one renderInline call so that calling invoke with a composer renders the
 * same text, style and modifier again.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Composes MarkdownRenderer.renderInline again with the same arguments. */
public final class RenderInlineRestart implements Function2<Object, Object, Object> {
    public final String text;
    public final TextStyle style;
    public final UiModifier modifier;
    public final int changed;
    public final int defaults;

    public RenderInlineRestart(String text, TextStyle style, UiModifier modifier, int changed, int defaults) {
        this.text = text;
        this.style = style;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        // The stored changed flags go in with their lowest bit set; defaults pass unchanged.
        MarkdownRenderer.renderInline(text, style, modifier, (Composer) composer, changed | 1, defaults);
        // Unit is the no-result value Function2 hands back.
        return Unit.INSTANCE;
    }
}
