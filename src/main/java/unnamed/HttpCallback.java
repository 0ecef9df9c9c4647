package unnamed;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

/** Told of the reply to an upload, or of its failure. */
public interface HttpCallback {
    void onUploadResponse(Call call, Response response);

    void onUploadFailed(Call call, IOException e);
}
