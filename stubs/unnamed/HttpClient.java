/*
 * Stand-in for an HTTP GET helper; hands on to OkHttp.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpClient {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    /**
     * GETs url; a timeout of 0 keeps OkHttp's default. A non-2xx status is an error with the
     * status line as its message.
     */
    public static HttpResult fetch(HttpClient http, String url, int timeoutMs, int mask) {
        OkHttpClient client = timeoutMs > 0 ? CLIENT.newBuilder().callTimeout(timeoutMs, TimeUnit.MILLISECONDS).build() : CLIENT;
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) {
                return new HttpResult(null, new IOException(response.code() + " " + response.message()));
            }
            return new HttpResult(response.body() != null ? response.body().string() : null, null);
        } catch (Exception e) {
            return new HttpResult(null, e);
        }
    }
}
