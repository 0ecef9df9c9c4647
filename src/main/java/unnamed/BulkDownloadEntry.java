package unnamed;

/** A bulk download as the delete tasks read it. */
public class BulkDownloadEntry extends BulkDownloadInfo {
}
