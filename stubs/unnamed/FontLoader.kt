/*
 * Stand-in for material's CollapsingTextHelper typeface setter.
 */
package unnamed

import android.graphics.Typeface

interface FontLoader {
    /** Returns true when the typeface changed. */
    fun setTypeface(typeface: Typeface): Boolean

    fun invalidate(force: Boolean)
}
