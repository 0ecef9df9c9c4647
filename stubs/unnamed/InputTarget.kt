/*
 * Stand-in for the UI toolkit's runtime; it only lets the calling code run.
 */
package unnamed

import android.view.View

/** The view that text input goes to. */
class InputTarget(@JvmField val view: View)
