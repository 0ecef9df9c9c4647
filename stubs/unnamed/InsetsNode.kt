/*
 * Stand-in for the UI toolkit's runtime; it only lets the calling code run.
 */
package unnamed

/** A node with the values its ancestors provide under keys. */
open class InsetsNode {
    @JvmField
    val locals = HashMap<Any, Any?>()

    @JvmField
    var insets: InsetValues? = null

    @JvmField
    var bounds: InsetBounds? = null
}
