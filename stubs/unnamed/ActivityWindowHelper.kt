/*
 * Stand-in for androidx.activity's edge-to-edge set-up; it hands on to
 * androidx.core's WindowCompat.
 */
package unnamed

import android.app.Activity
import androidx.core.view.WindowCompat

object ActivityWindowHelper {
    /** Lets the activity's window draw behind the system bars. */
    @JvmStatic
    fun setup(activity: Activity) {
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
    }
}
