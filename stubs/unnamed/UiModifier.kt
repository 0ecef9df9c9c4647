/*
 * Stand-in for the UI toolkit's Modifier (the toolkit can't be had here): it keeps what the app's
 * bodies set on a widget (click action, selection, role, padding) so that a row can be clicked,
 * and its chain of elements (descriptions such as "padding(..)", or element objects).
 */
package unnamed

open class UiModifier @JvmOverloads constructor(
    @JvmField val onClick: Function0<*>? = null,
    @JvmField val selected: Boolean = false,
    @JvmField val role: SemanticRole? = null,
    @JvmField val padding: FloatArray? = null,
    elements: List<Any> = emptyList(),
) {
    private val chain: List<Any> = java.util.Collections.unmodifiableList(ArrayList(elements))

    fun elements(): List<Any> = chain

    /** This chain followed by the element. */
    fun then(element: Any): UiModifier = UiModifier(onClick, selected, role, padding, chain + element)

    override fun toString() = chain.toString()
}

/** The empty modifier. */
object EmptyModifier : UiModifier()

/** A role of a widget for accessibility; 4 is a tab. */
data class SemanticRole(val value: Int)

/** The press feedback of a clickable widget. */
open class ClickIndication

/** The theme's default press feedback. */
class DefaultIndication : ClickIndication()
