/*
 * Stand-in for androidx.core's NestedScrollView fling target.
 */
package unnamed

interface FlingTarget {
    fun fling(velocity: Float): Boolean
    fun abortAnimation()
    fun getScrollFactor(): Float
}
