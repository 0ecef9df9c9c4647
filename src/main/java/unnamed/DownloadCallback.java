package unnamed;

/** Told when a download has ended. */
public interface DownloadCallback {
    void onDownloadFinished(DownloadResult result);
}
