package unnamed;

import android.content.Context;

/** Restarts a bulk download. */
public final class DownloadRestarter {
    /** Queues the download again; false when it is unknown. */
    public static boolean restart(Context context, long id, int flags) {
        return ((BulkDownloadManager) BulkDownloadManager.holder.getInstance(context)).restart(id);
    }
}
