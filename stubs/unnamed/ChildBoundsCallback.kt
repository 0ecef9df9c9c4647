/*
 * Stand-in for recyclerview's ViewBoundsCheck callback and item layout params.
 */
package unnamed

import android.view.View

interface ChildBoundsCallback {
    fun getChildAt(index: Int): View?
    fun getChildCount(): Int
    fun getAvailableSpace(): Int
    fun getLeftWithMargins(view: View): Int
    fun getRightWithMargins(view: View): Int
}
