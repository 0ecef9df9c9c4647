/*
 * Stand-in for the UI toolkit's runtime; it only lets the calling code run.
 */
package unnamed

interface ValueBinder {
    fun bind(bound: BoundValue, value: Any): Any?
}
