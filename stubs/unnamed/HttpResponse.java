/*
 * Stand-in for OkHttp's Response as the upload callback reads it.
 */
package unnamed;

import okhttp3.Response;

public class HttpResponse {
    public final int code;
    public final String message;
    public final HttpBody body;
    private final Response response;

    public HttpResponse(Response response) {
        this.response = response;
        code = response.code();
        message = response.message();
        body = response.body() != null ? new HttpBody(response.body()) : null;
    }

    @Override
    public String toString() {
        return response.toString();
    }
}
