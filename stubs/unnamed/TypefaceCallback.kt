/*
 * Stand-in for material's font-loading callback.
 */
package unnamed

import android.graphics.Typeface

interface TypefaceCallback {
    fun applyTypeface(typeface: Typeface)
}
