/*
 * Deletes depth first, so each folder's children go before the folder itself, since a non-empty
 * folder can't be removed.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.miberen.spain.R;

import java.io.File;

/** Deletes a directory with everything in it; a cancel stops it between files. */
public class DeleteDirectoryTask extends LongRunningTask {
    private final File dir;

    public DeleteDirectoryTask(Activity activity, File dir) {
        super(activity);
        this.dir = dir;
    }

    @Override
    public String describe(Context context) {
        return context.getString(R.string.deleting_files, dir.getName());
    }

    @Override
    public void run() {
        delete(dir);
    }

    private void delete(File file) {
        // A plain file lists as null and is simply deleted.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                // Cancelling returns before the current folder is deleted, so that folder and its
                // remaining children stay on disk.
                if (cancelled) {
                    return;
                }
                delete(child);
            }
        }
        file.delete();
    }
}
