/*
 * Stand-in for the UI toolkit's LayoutNode (the toolkit can't be had here): a node of what a body
 * emitted (a layout with children, or a text, box, divider, icon or button row) with what was set
 * on it. It lays out and draws nothing.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

public final class UiNode {
    public final String kind;
    public final ArrayList<UiNode> children = new ArrayList<>();
    /** The text: a String, or an AnnotatedString. */
    public Object text;
    public UiModifier modifier;
    public Function0<?> onClick;
    public TextStyle style;
    public Object measurePolicy;
    /** The provided values it was made with (a LocalsMap). */
    public Object locals;
    public int keyHash;

    public UiNode(String kind) {
        this(kind, null, null, null);
    }

    public UiNode(String kind, Object text) {
        this(kind, text, null, null);
    }

    public UiNode(String kind, Object text, UiModifier modifier) {
        this(kind, text, modifier, null);
    }

    public UiNode(String kind, Object text, UiModifier modifier, Function0<?> onClick) {
        this.kind = kind;
        this.text = text;
        this.modifier = modifier;
        this.onClick = onClick;
    }

    /** Runs the node's click action, its own or its modifier's. */
    public void click() {
        Function0<?> action = onClick != null ? onClick : modifier != null ? modifier.onClick : null;
        if (action != null) {
            action.invoke();
        }
    }

    @Override
    public String toString() {
        return children.isEmpty() ? kind + "(" + (text != null ? text : "") + ")" : kind + children;
    }
}
