/*
 * Stand-in for the UI toolkit's composer under the names ShapeListContent and the tab body call
 * (the toolkit can't be had here): the ua2 composer, plus layout nodes. Nothing is drawn.
 */
package unnamed

import android.content.Context

open class UiComposer @JvmOverloads constructor(context: Context? = null) : ua2(context) {
    /** Whether another instance than the remembered one is given. */
    fun hasChanged(value: Any?): Boolean = h(value)

    /** Whether a value unequal to the remembered one is given. */
    fun hasChangedInstance(value: Any?): Boolean {
        val old = K()
        if (old == value) return false
        e0(value)
        return true
    }

    fun getRememberedValue(): Any? = rememberedValue()

    fun rememberedValue(): Any? = K().let { if (it === uu0.a) ComposeMarkers.EMPTY else it }

    fun setRememberedValue(value: Any?) = e0(value)

    fun shouldExecute(changed: Int, dirty: Boolean): Boolean = N(changed, dirty)

    fun skipToGroupEnd() = Q()

    fun currentLocals(): LocalsMap = LocalsMap(HashMap(locals))

    fun startNode() {
    }

    /** Makes the node of this place, remembers and emits it. */
    fun createNode(factory: NodeFactory) {
        val node = factory.create()
        K()
        e0(node)
        enterNode(node)
    }

    /** Takes the node made at this place on the first pass; its children are emitted again. */
    fun useNode() {
        val node = K() as UiNode
        node.children.clear()
        enterNode(node)
    }

    fun endNode(isNode: Boolean) = exitNode()
}
