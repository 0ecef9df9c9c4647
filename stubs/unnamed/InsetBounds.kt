/*
 * Stand-in for the UI toolkit's runtime; it only lets the calling code run.
 */
package unnamed

data class InsetBounds(val left: Int, val top: Int, val right: Int, val bottom: Int)
