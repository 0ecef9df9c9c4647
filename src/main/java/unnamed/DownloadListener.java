/*
 * Callbacks for a download task's start, progress, error, cancel and finish; onUpdate forwards to
 * onProgress unless an implementer overrides it.
 */
package unnamed;

public interface DownloadListener {
    void onError(DownloadTask task);

    void onCancel();

    void onFinish();

    void onProgress(DownloadTask task);

    void onStart(DownloadTask task);

    default void onUpdate(DownloadTask task) {
        onProgress(task);
    }
}
