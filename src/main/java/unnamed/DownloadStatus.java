package unnamed;

/** How a download ended. */
public enum DownloadStatus {
    OK, FAILED
}
