/*
 * Stand-in for material's SwipeDismissBehavior accessibility dismiss.
 */
package unnamed

import android.view.View

interface ViewCommand {
    fun dismissView(view: View): Boolean
}
