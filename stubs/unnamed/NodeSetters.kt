/*
 * Stand-ins for the UI toolkit's node constructor and node setters, the updater that applies them
 * and the helpers around them (the toolkit can't be had here), under the names the tab body calls.
 */
package unnamed

/** Makes a node of a kind. */
class NodeFactory(val kind: String) : () -> UiNode {
    override fun invoke() = UiNode(kind)
}

/** Sets one value on a node. */
open class NodeSetter(private val apply: (UiNode, Any?) -> Unit) {
    fun set(node: UiNode, value: Any?) = apply(node, value)
}

class KeyHashSetter : NodeSetter({ node, value -> node.keyHash = value as Int })

object NodeSetters {
    @JvmField
    val constructor = NodeFactory("Layout")

    @JvmField
    val setMeasurePolicy = NodeSetter { node, value -> node.measurePolicy = value }

    @JvmField
    val setLocals = NodeSetter { node, value -> node.locals = value as LocalsMap }

    @JvmField
    val setKeyHash = KeyHashSetter()

    @JvmField
    val setModifier = NodeSetter { node, value -> node.modifier = value as UiModifier }
}

object NodeUpdater {
    /** Sets [value] on the current node when it is new or differs from the remembered one. */
    @JvmStatic
    fun update(setter: NodeSetter, composer: Composer, value: Any?) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            setter.set(composer.currentNode(), value)
        }
    }
}

/** The provided values a node is made with. */
class LocalsMap(val values: Map<Any, Any?>)

/** How a column places its children. */
data class ColumnPolicy(val arrangement: Any, val alignment: Any)

object ColumnPolicies {
    @JvmStatic
    fun create(arrangement: Any, alignment: Any, composer: Composer, changed: Int) = ColumnPolicy(arrangement, alignment)
}

object ComposeHelpers {
    @JvmField
    val topArrangement: Any = "Top"

    /** A hash of the place in the composition: the stand-in takes the slot count. */
    @JvmStatic
    fun currentKeyHash(composer: Composer): Int = composer.slots.size
}

/** The scope a column's content runs in. */
object ColumnScopeObject

