/*
 * Stand-in for the UI toolkit's text widget (the toolkit can't be had here): it emits a Text row
 * with the text. Nothing is drawn.
 */
package unnamed

object TextLabel {
    @JvmStatic
    fun render(
        text: String, modifier: UiModifier?, color: Long, fontSize: Long, fontStyle: Any?, letterSpacing: Long,
        decoration: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        composer.emit(UiNode("Text", text, modifier))
    }
}
