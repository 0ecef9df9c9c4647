/*
 * Stand-ins for the UI toolkit's modifier-node pieces that LayerNodeElement builds on (the toolkit
 * can't be had here): an element that creates and updates its node, the node, and the scroll
 * state it carries. They hold the values and draw nothing.
 */
package unnamed

/** A modifier element that makes its node and later updates it. */
abstract class ElementNode {
    abstract fun createNode(): LayerNode

    abstract fun updateNode(node: LayerNode)
}

/** The node: the scroll state and whether it scrolls vertically. */
class LayerNode {
    var layerSource: LayerSource? = null
    var overlayEnabled = false
}

/** A scroll state: the scroll offset in pixels. */
class LayerSource(var value: Int = 0)
