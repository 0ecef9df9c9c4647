package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.io.File;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

/** Downloads a file in the background; a finished download goes to the activity as a fragment result. */
public class DownloadFragment extends Fragment {
    /** The request key of a finished download: a bundle with the saved file's "path". */
    public static final String RESULT = "download";

    private static final OkHttpClient CLIENT = new OkHttpClient();

    /** Downloads the request's URL to its file; the end goes to MultiHelper (kind 15) on the main thread. */
    public void startDownload(DownloadRequest request) {
        DownloadCallback callback = new MultiHelper(this, request, (byte) 15);
        Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            DownloadResult result = download(request);
            mainHandler.post(() -> callback.onDownloadFinished(result));
        }).start();
    }

    private static DownloadResult download(DownloadRequest request) {
        try (Response response = CLIENT.newCall(new Request.Builder().url(request.url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return new DownloadResult(DownloadStatus.FAILED, response.code() + " " + response.message());
            }
            File parent = request.target.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            try (BufferedSink sink = Okio.buffer(Okio.sink(request.target))) {
                sink.writeAll(response.body().source());
            }
            return new DownloadResult(DownloadStatus.OK, null);
        } catch (Exception e) {
            return new DownloadResult(DownloadStatus.FAILED, e.getMessage());
        }
    }

    /** The follow-up of a finished download. */
    public void onDownloaded(DownloadRequest request, DownloadResult result) {
        if (!isAdded()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("path", request.target.getAbsolutePath());
        getParentFragmentManager().setFragmentResult(RESULT, bundle);
    }
}
