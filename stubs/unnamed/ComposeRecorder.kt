/*
 * Stand-in for the UI toolkit's composer under the names PaletteColors calls (the toolkit can't
 * be had here): the Composer with replaceable groups, whose keys it records.
 */
package unnamed

import android.content.Context

class ComposeRecorder @JvmOverloads constructor(context: Context? = null) : Composer(context) {
    /** The keys of the groups opened so far. */
    val groupKeys = ArrayList<Int>()

    fun startGroup(key: Int) {
        groupKeys.add(key)
    }

    fun endGroup(isNode: Boolean) {
    }
}
