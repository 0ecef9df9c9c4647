package unnamed

import androidx.fragment.app.FragmentActivity
import com.miberen.mapapp.SpainMapsActivity

object ActionRunner {
    /** Runs a menu action by id: on the map screen the drawer action of that kind. */
    @JvmStatic
    fun runAction(activity: FragmentActivity, actionId: Int) {
        if (activity is SpainMapsActivity) DrawerAction(activity, actionId).run()
        else AppLog.w("action $actionId needs the map screen")
    }
}
