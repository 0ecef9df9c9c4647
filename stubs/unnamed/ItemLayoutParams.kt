/*
 * Stand-in for recyclerview's ViewBoundsCheck callback and item layout params.
 */
package unnamed

import android.graphics.Rect
import android.view.ViewGroup

/** Layout params of a list item with the insets of its decorations. */
open class ItemLayoutParams(width: Int, height: Int) : ViewGroup.MarginLayoutParams(width, height) {
    @JvmField
    val decorInsets = Rect()
}
