/*
 * Describes a LayerNode by its layer source and overlay flag. createNode builds a fresh node with
 * these values, and updateNode copies them onto an existing node. equals compares both fields, so
 * an element with the same values counts as unchanged.
 */
package unnamed

class LayerNodeElement(
    val layerSource: LayerSource,
    val overlayEnabled: Boolean
) : ElementNode() {

    override fun createNode(): LayerNode {
        return LayerNode().apply {
            this.layerSource = this@LayerNodeElement.layerSource
            this.overlayEnabled = this@LayerNodeElement.overlayEnabled
        }
    }

    override fun updateNode(node: LayerNode) {
        node.layerSource = this.layerSource
        node.overlayEnabled = this.overlayEnabled
    }

    override fun equals(other: Any?): Boolean {
        return other is LayerNodeElement
                && layerSource == other.layerSource && overlayEnabled == other.overlayEnabled
    }

    override fun hashCode(): Int {
        var result = layerSource.hashCode()
        result = 31 * result + false.hashCode()
        result = 31 * result + overlayEnabled.hashCode()
        return result
    }

}
