/*
 * Sends the user to the store page from SpecificsProvider, and logs instead of failing when no app
 * can open it.
 */
package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent

object UpgradeHelper {
    /** Opens the app's store page, where the full version is bought. */
    @JvmStatic
    fun openUpgrade(context: Context) {
        val intent = Intent(Intent.ACTION_VIEW, SpecificsProvider.get(context).marketUri)
        // Starting an activity from a non-Activity context needs a new task.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            AppLog.w("no store app to open ${intent.data}")
        }
    }
}
