/*
 * A long-running task that removes one download's row through the shared manager; it deletes no
 * files on disk.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.miberen.spain.R;

/** Deletes a bulk download's entry from the list of downloads. */
public class DeleteBulkDownloadEntryTask extends LongRunningTask {
    private final Context context;
    private final BulkDownloadEntry entry;

    public DeleteBulkDownloadEntryTask(Activity activity, BulkDownloadEntry entry) {
        super(activity);
        // The application context is kept so that run doesn't hold on to the activity.
        context = activity.getApplicationContext();
        this.entry = entry;
    }

    @Override
    public String describe(Context context) {
        return context.getString(R.string.deleting_entry);
    }

    @Override
    public void run() {
        ((BulkDownloadManager) BulkDownloadManager.holder.getInstance(context)).delete(entry.id);
    }
}
