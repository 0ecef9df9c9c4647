/*
 * Runs queued long tasks in the background on a single worker thread, strictly one after another.
 * enqueue adds a task to a locked pending list and starts the service. Each onStartCommand then
 * moves all pending tasks onto the executor. While a task runs, it sits in the shared tasks list
 * and has notification 1, and both are removed in a finally block. The static running field lets
 * tasks reach the live service, and through it they write progress and a closing message into
 * their own fields. Toasts and onEnded callbacks are posted to the main thread.
 */
package com.miberen.mapapp.lrt;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.miberen.spain.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.LongRunningTask;

/** Runs long-running tasks one after another in the background and keeps their progress and closing message; a closing message is also shown as a toast. */
public class LongRunningTaskService extends Service {
    /** The service while it runs; tasks report to it. */
    public static volatile LongRunningTaskService running;

    /**
     * Any thread may add to this list and the main thread drains it, so every access locks on the
     * list itself.
     */
    private static final ArrayList<LongRunningTask> pending = new ArrayList<>();

    /** The tasks that run now. */
    public static final List<LongRunningTask> tasks = new CopyOnWriteArrayList<>();

    /**
     * The single thread is what makes tasks run one at a time, in the order they were drained.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Queues task and starts the service, which runs it. */
    public static void enqueue(Context context, LongRunningTask task) {
        synchronized (pending) {
            pending.add(task);
        }
        // Each startService call reaches onStartCommand, including when the service is already
        // running, so a later enqueue is drained as well.
        context.startService(new Intent(context, LongRunningTaskService.class));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        running = this;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        synchronized (pending) {
            for (LongRunningTask task : pending) {
                executor.execute(() -> run(task));
            }
            // Clearing inside the same lock means a task enqueued during the drain is neither lost
            // nor run twice.
            pending.clear();
        }
        return START_NOT_STICKY;
    }

    /** Runs task, listed in tasks and named in a notification that opens the running tasks screen while it runs. */
    private void run(LongRunningTask task) {
        tasks.add(task);
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Notification channels exist from API 26 on. Creating one with an existing id again is
        // allowed.
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(
                    new NotificationChannel("tasks", getString(R.string.running_tasks), NotificationManager.IMPORTANCE_LOW));
        }
        Intent open = new Intent(this, JPCCurrentlyRunningTasksActivity.class);
        // Every task uses notification id 1. Because tasks run one at a time, at most one is
        // shown, and each task's text replaces the last one.
        manager.notify(1, new NotificationCompat.Builder(this, "tasks").setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(getString(R.string.running_tasks)).setContentText(task.describe(this))
                .setContentIntent(PendingIntent.getActivity(this, 0, open, PendingIntent.FLAG_IMMUTABLE)).build());
        // The finally block unlists the task, removes its notification and schedules onEnded even
        // when run throws.
        try {
            task.run();
        } finally {
            tasks.remove(task);
            manager.cancel(1);
            if (task.onEnded != null) {
                mainHandler.post(task.onEnded);
            }
        }
    }

    @Override
    public void onDestroy() {
        // shutdownNow interrupts the running task and drops any tasks still queued.
        executor.shutdownNow();
        running = null;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void setProgressMax(LongRunningTask task, long max) {
        task.progressMax = max;
    }

    /** A value of -1 marks progress of unknown extent. */
    public void updateProgress(LongRunningTask task, long value, String text) {
        task.progress = value;
        task.progressText = text;
    }

    public void finish(LongRunningTask task, int messageRes, boolean notify) {
        finish(task, getString(messageRes), notify);
    }

    public void finish(LongRunningTask task, String message, boolean notify) {
        task.resultMessage = message;
        if (notify) {
            // Posting to the main handler shows the toast on the main thread, whichever thread
            // calls finish.
            mainHandler.post(() -> Toast.makeText(this, task.describe(this) + ": " + message, Toast.LENGTH_LONG).show());
        }
    }
}
