/*
 * Models one deletion job whose behaviour is fixed by the constructor used, recorded in `state`: 0
 * runs a fixed list of subtasks that delete a bulk-download entry and its directory; 1 walks a
 * directory tree and counts matching files; 2 deletes cached tiles for a set of bulk-download ids.
 * The fields `label`, `target` and `subtasks` hold different types in each mode, and `describe`
 * and `run` cast them by `state`. So a value must only be read in the mode that stored it.
 * Progress and the final result go to the long-running task service.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.StatFs;

import com.miberen.mapapp.ManageLayersListFragmentActivity;
import com.miberen.mapapp.lrt.LongRunningTaskService;
import com.miberen.spain.R;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class BulkDeleteTask extends LongRunningTask {
    /**
     * Mode selector: 0 means composite delete, 1 means file search, and any other value (2 here)
     * means tile deletion; both `describe` and `run` switch on it.
     */
    public byte state;
    public final Serializable label;
    public final Object target;
    public Object subtasks;

    /**
     * Mode 2: `label` keeps the id array, `target` the application context and `subtasks` the
     * download manager singleton; `run` later casts each back to that type.
     */
    public BulkDeleteTask(Activity activity, long[] catIds) {
        super(activity);
        this.state = 2;
        Context applicationContext = activity.getApplicationContext();
        this.target = applicationContext;
        this.label = catIds;
        Object manager = BulkDownloadManager.holder.getInstance(this.target);
        this.subtasks = (BulkDownloadManager) manager;
    }

    /**
     * Mode 1: `target` is the root directory to walk, and `label` is the text shown in the
     * "Started searching for" progress message.
     */
    public BulkDeleteTask(ManageLayersListFragmentActivity activity, File file) {
        super(activity);
        this.state = 1;
        this.target = file;
        this.subtasks = FileType.FILE;
        this.label = "_";
    }

    /**
     * Mode 0: `label` is the localized text that `describe` returns, `target` the application
     * context passed to each subtask's `describe`, and `subtasks` the ordered task array.
     */
    public BulkDeleteTask(Activity activity, BulkDownloadEntry catalogEntry, long[] catIds) {
        super(activity, "com.miberen.mapapp.lrt.DeleteBulkdownloadTask");
        this.state = 0;
        this.label = activity.getString(R.string.delete_cached_data);

        final LongRunningTask[] bulkDownloadTasks = {
                new DeleteBulkDownloadEntryTask(activity, catalogEntry),
                new DeleteDirectoryTask(activity, new File(catalogEntry.dirPath))
        };
        Context applicationContext;
        (applicationContext = activity.getApplicationContext()).getClass();
        this.target = applicationContext;

        // The entry is deleted first and its directory second, because `run` executes the array in
        // index order.
        this.subtasks = Arrays.copyOf(bulkDownloadTasks, bulkDownloadTasks.length);

        // With a non-empty id list, a nested mode-2 task is appended after the two deletions, so
        // three subtasks run instead of two; with null or empty ids the array stays at two.
        if (!(catIds == null || catIds.length == 0)) {
            final BulkDeleteTask bulkDeleteTask = new BulkDeleteTask(activity, Arrays.copyOf(catIds, catIds.length));
            final ArrayList<LongRunningTask> tasks = new ArrayList<>();
            final LongRunningTask[] array = (LongRunningTask[]) this.subtasks;
            array.getClass();
            for (int length = array.length, i = 0; i < length; ++i) {
                final LongRunningTask[] array2 = (LongRunningTask[]) this.subtasks;
                array2.getClass();
                tasks.add(array2[i]);
            }
            tasks.add(bulkDeleteTask);
            this.subtasks = tasks.toArray(new LongRunningTask[0]);
        }
        final BulkDownloadManager manager = (BulkDownloadManager) BulkDownloadManager.holder.getInstance(activity);
    }

    @Override
    public final String describe(final Context context) {
        final String s2;
        // Mode 0 shows its stored label, mode 1 a fixed search text, and every other mode the
        // localized "updating" string.
        switch (state) {
            case 0: {
                s2 = (String) this.label;
                break;
            }
            case 1: {
                s2 = "Searching for matching files...";
                break;
            }
            default: {
                s2 = context.getString(R.string.updating);
                break;
            }
        }
        return s2;
    }

    @Override
    public void run() {
        final TaskStatus finished = TaskStatus.Finished;
        final TaskStatus running = TaskStatus.Running;
        switch (state) {
            case 0: {
                final TaskStatus cancelledStatus = TaskStatus.Cancelled;
                this.status = running;
                final int successMessage = R.string.op_finished_successfully;
                try {
                    final LongRunningTaskService service = getService();
                    // The progress maximum is the subtask count plus one, while steps are reported
                    // as 1 to n, e.g. three subtasks give a maximum of 4 and steps 1, 2, 3.
                    service.setProgressMax(this, ((LongRunningTask[]) this.subtasks).length + 1);
                    final int length = ((LongRunningTask[]) this.subtasks).length;
                    for (int i = 0; i < length; ++i) {
                        final LongRunningTaskService progressService = getService();
                        final LongRunningTask[] current = (LongRunningTask[]) this.subtasks;
                        progressService.updateProgress(this, i + 1, current[i].describe((Context) this.target));
                        // Cancellation is checked before each subtask, so the progress text still
                        // advances for skipped subtasks but they do not run.
                        if (!cancelled) {
                            ((LongRunningTask[]) this.subtasks)[i].run();
                        }
                    }
                } catch (Exception e) {
                    // Any exception from a subtask ends the loop, and the remaining subtasks do
                    // not run; the `finally` block still reports the finish and sets the final
                    // status.
                    final int level = DebugSettings.level;
                } finally {
                    getService().finish(this, cancelled ? R.string.op_cancelled : successMessage, true);
                    this.status = cancelled ? cancelledStatus : finished;
                }
                break;
            }
            case 1: {
                this.status = running;
                // Progress is reported as -1 instead of a step index, because the number of files
                // is unknown until the walk ends.
                getService().updateProgress(this, -1L, "Started searching for " + (String) this.label);

                final ArrayList list = new ArrayList();

                final File file = (File) this.target;
                // The walk fills `list` through the callback, and only the size of `list` is used
                // afterwards to build the result message.
                FileWalker.walk(file, new FileCollectCallback(this, list, (byte) 10));

                final String s;
                if (list.size() > 0) {
                    s = "Found " + list.size() + " files in " + file.getAbsolutePath();
                } else {
                    s = "No matching files found in dir " + file.getAbsolutePath();
                }
                this.status = finished;
                getService().finish(this, s, true);
                break;
            }
            default: {
                this.status = running;
                final BulkDownloadManager manager = (BulkDownloadManager) this.subtasks;
                final Context context = (Context) this.target;
                // The block size of the file system holding the tile cache is read once and passed
                // to every tile delete callback.
                final File cacheDir = AppHelpers.getTileCacheDir(context);
                final StatFs statFs = new StatFs(cacheDir.getAbsolutePath());
                final int blockSize = statFs.getBlockSize();

                final long[] array = (long[]) this.label;
                // An id is skipped when it has no entry, when its area type is not "bbox", or when
                // no tiled layer can be resolved for it.
                for (final long value : array) {
                    final BulkDownloadEntry entry = manager.getEntry(value);
                    if (entry == null) {
                        final int i = DebugSettings.level;
                    } else if (!Intrinsics.areEqual(entry.areaType, "bbox")) {
                        final int j = DebugSettings.level;
                    } else {
                        final TiledMapLayer layer = BulkDownloadManager.getLayer(context, entry);
                        if (layer == null) {
                            final int k = DebugSettings.level;
                        } else {
                            final TileIterator tileIterator = new TileIterator();
                            final BBox bbox = entry.bbox;
                            // The tile total is computed before iterating, so the delete callback
                            // can report progress against it.
                            final long tileCount = tileIterator.countTiles(bbox, entry.zoomStart, entry.zoomEnd, entry.tileSize);
                            final BBox bbox2 = entry.bbox;
                            TileIterator.forEachTile(tileIterator, bbox2, entry.zoomStart, entry.zoomEnd, new TileDeleteCallback(layer, cacheDir, blockSize, this, entry, tileCount));
                        }
                    }
                }
                // Unlike mode 0, this path has no try/finally, so an exception from the tile loop
                // skips the finish report and the status update.
                getService().finish(this, cancelled ? R.string.op_cancelled : R.string.op_finished_successfully, true);
                this.status = cancelled ? TaskStatus.Cancelled : finished;
                break;
            }
        }
    }
}
