package com.miberen.mapapp.lrt;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.LongRunningTask;

/** Runs long-running tasks one after another in the background and keeps their progress and closing message; a closing message is also shown as a toast. */
public class LongRunningTaskService extends Service {
    /** The service while it runs; tasks report to it. */
    public static volatile LongRunningTaskService running;

    private static final ArrayList<LongRunningTask> pending = new ArrayList<>();

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Queues task and starts the service, which runs it. */
    public static void enqueue(Context context, LongRunningTask task) {
        synchronized (pending) {
            pending.add(task);
        }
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
                executor.execute(task::run);
            }
            pending.clear();
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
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
            mainHandler.post(() -> Toast.makeText(this, task.describe(this) + ": " + message, Toast.LENGTH_LONG).show());
        }
    }
}
