/* Stand-in for the UI toolkit's ComposeUiNode companion: the node constructor and its setters. */
package unnamed

object lu0 {
    @JvmField
    val b = LayoutNodeConstructor()

    /** Sets the modifier. */
    @JvmField
    val d: (UiNode, Any?) -> Unit = { node, value -> node.modifier = value as y84 }

    /** Sets the composition locals. */
    @JvmField
    val e: (UiNode, Any?) -> Unit = { node, value -> node.locals = value as LocalsMap }

    /** Sets the measure policy. */
    @JvmField
    val f: (UiNode, Any?) -> Unit = { node, value -> node.measurePolicy = value }

    /** Sets the compound key hash. */
    @JvmField
    val g: (UiNode, Any?) -> Unit = { node, value -> node.keyHash = value as Int }

    /** The set-up run on a new node; this stand-in's node needs none. */
    @JvmField
    val h: (UiNode, Any?) -> Unit = { _, _ -> }
}
