/*
 * Stand-in for the UI toolkit's layout node (the toolkit can't be had here): a row of what a body
 * emitted, with its text, its modifier and the values the node setters gave it. Nothing is drawn.
 */
package unnamed

class UiNode @JvmOverloads constructor(
    val kind: String,
    var text: String? = null,
    var modifier: UiModifier? = null,
    var onClick: Function0<*>? = null,
) {
    var measurePolicy: Any? = null
    var locals: LocalsMap? = null
    var keyHash = 0

    /** Runs the node's click action, its own or its modifier's. */
    fun click() {
        (onClick ?: modifier?.onClick)?.invoke()
    }

    override fun toString() = "$kind(${text ?: ""})"
}
