/* Stand-in for the UI toolkit's LayoutNode (the toolkit can't be had here): it keeps what was set on it and lays out nothing. */
package unnamed;

import java.util.ArrayList;

/** A node of the tree that ua2 builds: a layout with children, or a text, box or divider. */
public final class UiNode {
    public final String kind;
    public final ArrayList<UiNode> children = new ArrayList<>();
    public Object measurePolicy;
    public gv4 locals;
    public int compositeKeyHash;
    public y84 modifier;
    /** A text node's text: a String or a dr. */
    public Object text;
    public ck6 style;

    public UiNode(String kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return text != null ? kind + "(" + text + ")" : kind + children;
    }
}
