/*
 * Stand-in for the UI toolkit's runtime; it only lets the calling code run.
 */
package unnamed

class InsetValues(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int)
