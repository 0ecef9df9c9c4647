/*
 * Stand-in for androidx.core ViewCompat's weak map of views.
 */
package unnamed

import android.view.View
import java.util.WeakHashMap

object ViewRegistry {
    @JvmField
    val views = WeakHashMap<View, Any>()
}
