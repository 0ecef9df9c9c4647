package unnamed

import com.miberen.mapapp.lrt.JPCCurrentlyRunningTasksActivity

/** Actions of the running tasks screen: kind 0 is the back arrow, kind 1 the back key; both close it. */
class RunningTasksAction(val activity: JPCCurrentlyRunningTasksActivity, val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        activity.finish()
        return Unit
    }
}
