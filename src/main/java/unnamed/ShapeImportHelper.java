/*
 * Posts one file as an octet-stream body to a URL through this helper's OkHttp client. The
 * asynchronous outcome goes to a MultiHelper made for that call. showError lets handling that runs
 * off the main thread put an alert on screen.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

import com.miberen.mapapp.wizard.JPCImportMultipleShapesActivity;

import java.io.File;
import java.io.IOException;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Uploads shape files for conversion; the reply goes to MultiHelper (kind 16), which starts the import. */
public class ShapeImportHelper {
    /**
     * Coroutines launched on this scope run on the IO dispatcher's threads.
     */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());

    private final OkHttpClient client = new OkHttpClient();

    public void upload(JPCImportMultipleShapesActivity activity, String url, File file) {
        HttpCallback callback = new MultiHelper(this, activity, (byte) 16);
        Request request = new Request.Builder()
                .url(url)
                .post(RequestBody.create(file, MediaType.get("application/octet-stream")))
                .build();
        // enqueue returns at once. For each call, exactly one of the two methods below runs later
        // on an OkHttp worker thread, not the main thread.
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onUploadFailed(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                callback.onUploadResponse(call, response);
            }
        });
    }

    /** Shows message in a dialog on the main thread. */
    public void showError(Activity activity, String message) {
        // The dialog is built and shown on the UI thread, so this can be called from the upload
        // callbacks' threads.
        activity.runOnUiThread(() -> new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show());
    }
}
