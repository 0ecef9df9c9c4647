/*
 * Keeps the text, modifier and flags of one renderMarkdown call so invoke can render them again
 * with the composer it is given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Composes MarkdownRenderer.renderMarkdown again with the same arguments. */
public final class RenderMarkdownRestart implements Function2<Object, Object, Object> {
    public final String text;
    public final UiModifier modifier;
    public final int changed;

    public RenderMarkdownRestart(String text, UiModifier modifier, int changed) {
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        // As in the inline case, the stored flags get their lowest bit set.
        MarkdownRenderer.renderMarkdown(text, modifier, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
