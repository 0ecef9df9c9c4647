/*
 * Stand-in for the UI toolkit's runtime; it only lets the calling code run.
 */
package unnamed

object NodeLocals {
    @JvmStatic
    fun read(node: InsetsNode, key: Any): Any? = node.locals[key]
}
