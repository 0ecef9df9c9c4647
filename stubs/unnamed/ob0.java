/* Stand-in for the UI toolkit's Box composable without content: adds a box node (nothing is drawn). */
package unnamed;

public final class ob0 {
    private ob0() {
    }

    public static void a(y84 modifier, ua2 composer, int changed) {
        UiNode node = new UiNode("Box");
        node.modifier = modifier;
        composer.emit(node);
    }
}
