package unnamed;

import java.io.IOException;

/** Told of the reply to an upload, or of its failure. */
public interface HttpCallback {
    void onUploadResponse(HttpCall call, HttpResponse response);

    void onUploadFailed(HttpCall call, IOException e);
}
