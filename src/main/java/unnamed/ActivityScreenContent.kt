package unnamed

import com.miberen.mapapp.lrt.JPCCurrentlyRunningTasksActivity

/** The running tasks screen's scaffold content (kind 1): the task list. */
class ActivityScreenContent(val activity: JPCCurrentlyRunningTasksActivity, val kind: Byte) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        activity.TaskList(0, composer as Composer)
        return Unit
    }
}
