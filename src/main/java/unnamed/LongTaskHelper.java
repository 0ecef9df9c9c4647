package unnamed;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import com.miberen.mapapp.lrt.LongRunningTaskService;

/** Starts long-running tasks from a screen. */
public class LongTaskHelper {
    public void run(Activity activity, FragmentManager fragmentManager, LongRunningTask task) {
        LongRunningTaskService.enqueue(activity, task);
    }
}
