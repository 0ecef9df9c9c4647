package unnamed;

import android.app.Activity;
import android.content.Context;

import com.miberen.mapapp.lrt.LongRunningTaskService;

/** A job run in the background by LongRunningTaskService, with progress, cancel and a closing message. */
public abstract class LongRunningTask {
    public final String name;
    public volatile TaskStatus status;
    public volatile boolean cancelled;
    public volatile long progressMax;
    public volatile long progress;
    public volatile String progressText;
    public volatile String resultMessage;
    /** Run on the main thread once the task has ended. */
    public Runnable onEnded;

    protected LongRunningTask(Activity activity) {
        this(activity, null);
    }

    protected LongRunningTask(Activity activity, String name) {
        this.name = name != null ? name : getClass().getName();
    }

    /** The running service, which shows this task's progress. */
    public LongRunningTaskService getService() {
        return LongRunningTaskService.running;
    }

    public void cancel() {
        cancelled = true;
    }

    public abstract String describe(Context context);

    public abstract void run();
}
