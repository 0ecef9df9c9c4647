/* Stand-in for the UI toolkit's ComposeUiNode companion: the node constructor and its setters. */
package unnamed

object ComposeUiNode {
    @JvmField
    val Constructor = LayoutNodeConstructor()

    @JvmField
    val SetModifier: (UiNode, Any?) -> Unit = { node, value -> node.modifier = value as UiModifier }

    @JvmField
    val SetResolvedCompositionLocals: (UiNode, Any?) -> Unit = { node, value -> node.locals = value as LocalsMap }

    @JvmField
    val SetMeasurePolicy: (UiNode, Any?) -> Unit = { node, value -> node.measurePolicy = value }

    @JvmField
    val SetCompositeKeyHash: (UiNode, Any?) -> Unit = { node, value -> node.keyHash = value as Int }

    /** The check run on a new node; this stand-in's node needs none. */
    @JvmField
    val ApplyOnDeactivatedNodeAssertion: (UiNode, Any?) -> Unit = { _, _ -> }
}
