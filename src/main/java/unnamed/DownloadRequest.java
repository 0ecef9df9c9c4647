package unnamed;

import java.io.File;

/** A file to download: its URL and the file it is saved to. */
public class DownloadRequest {
    public final String url;
    public final File target;

    public DownloadRequest(String url, File target) {
        this.url = url;
        this.target = target;
    }
}
