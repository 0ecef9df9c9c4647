/*
 * Stand-in for the UI toolkit's Modifier under its compiled name: a UiModifier that also keeps
 * its chain of elements (descriptions such as "padding(..)", or element objects).
 */
package unnamed

open class y84 @JvmOverloads constructor(
    onClick: Function0<*>? = null, padding: FloatArray? = null, elements: List<Any> = emptyList(),
) : UiModifier(onClick, padding = padding) {
    private val chain: List<Any> = java.util.Collections.unmodifiableList(ArrayList(elements))

    fun elements(): List<Any> = chain

    /** This chain followed by the element. */
    fun then(element: Any): y84 = y84(onClick, padding, chain + element)

    override fun toString() = chain.toString()
}
