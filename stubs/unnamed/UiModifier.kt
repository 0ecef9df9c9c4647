/*
 * Stand-in for the UI toolkit's Modifier (the toolkit can't be had here): it keeps what the app's
 * bodies set on a widget (click action, selection, role, padding) so that a row can be clicked.
 */
package unnamed

open class UiModifier @JvmOverloads constructor(
    @JvmField val onClick: Function0<*>? = null,
    @JvmField val selected: Boolean = false,
    @JvmField val role: SemanticRole? = null,
    @JvmField val padding: FloatArray? = null,
)

/** The empty modifier. */
object EmptyModifier : UiModifier()

/** A role of a widget for accessibility; 4 is a tab. */
data class SemanticRole(val value: Int)

/** The press feedback of a clickable widget. */
open class ClickIndication

/** The theme's default press feedback. */
class DefaultIndication : ClickIndication()
