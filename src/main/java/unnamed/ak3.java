package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Composes a composable again with the same arguments; kind 2 (the one used here) is MarkdownRenderer.renderMarkdown. */
public final class ak3 implements Function2<Object, Object, Object> {
    public final String text;
    public final UiModifier modifier;
    public final int changed;
    public final byte kind;

    public ak3(String text, UiModifier modifier, int changed, byte kind) {
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        MarkdownRenderer.renderMarkdown(text, modifier, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
