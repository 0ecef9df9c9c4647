/*
 * Stand-in for the UI toolkit's button (the toolkit can't be had here): it emits a Button row that
 * runs the click action and reads as the label content it runs in a row scope. Nothing is drawn.
 */
package unnamed

object ActionButton {
    @JvmStatic
    fun render(
        onClick: Function0<*>, modifier: UiModifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
        border: Any?, contentPadding: Any?, content: Function3<Any?, Any?, Any?, Any?>, composer: Composer,
        changed: Int, defaults: Int,
    ) {
        val row = UiNode("Button", null, modifier, if (defaults and 4 != 0 || enabled) onClick else null)
        composer.emit(row)
        val from = composer.nodes.size
        content.invoke(RowScope, composer, 0)
        // The button reads as its label, whose rows it takes in.
        row.text = composer.nodes.drop(from).mapNotNull { it.text }.joinToString(" ")
        while (composer.nodes.size > from) composer.nodes.removeAt(composer.nodes.size - 1)
    }
}
