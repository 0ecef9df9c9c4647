package unnamed;

/** The end of a download: its status and, on failure, the error text. */
public class DownloadResult {
    public final DownloadStatus status;
    public final String errorMessage;

    public DownloadResult(DownloadStatus status, String errorMessage) {
        this.status = status;
        this.errorMessage = errorMessage;
    }
}
