/*
 * Stand-in for the UI toolkit's "nothing remembered yet" marker (its runtime can't be had here),
 * under its compiled name.
 */
package unnamed

object uu0 {
    @JvmField
    val a = js()
}
