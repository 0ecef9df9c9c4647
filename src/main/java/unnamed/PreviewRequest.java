package unnamed;

import java.io.File;

/** A request for the preview of a map file. */
public class PreviewRequest {
    public final File file;

    public PreviewRequest(File file) {
        this.file = file;
    }
}
