/*
 * Stand-in for the UI toolkit's composer under the names MapDataSetsContent calls (the toolkit
 * can't be had here): the Composer with shouldRender for shouldExecute and skip for skipToGroupEnd.
 */
package unnamed

import android.content.Context

open class ComposeContext @JvmOverloads constructor(context: Context? = null) : Composer(context) {
    fun shouldRender(changed: Int, dirty: Boolean): Boolean = shouldExecute(changed, dirty)

    fun skip() = skipToGroupEnd()
}
