package unnamed;

import android.app.Activity;
import android.content.Context;

import com.miberen.mapapp.lrt.LongRunningTaskService;

/** Restarts a bulk download. */
public final class DownloadRestarter {
    /** Downloads the tiles again as a long-running task; false when the download is unknown. */
    public static boolean restart(Context context, long id, int flags) {
        BulkDownloadEntry entry = ((BulkDownloadManager) BulkDownloadManager.holder.getInstance(context)).getEntry(id);
        if (entry != null) {
            LongRunningTaskService.enqueue(context, new TileDownloadTask((Activity) context, entry));
        }
        return entry != null;
    }
}
