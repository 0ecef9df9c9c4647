/*
 * Stand-in for OkHttp's ResponseBody; hands on to it.
 */
package unnamed;

import okhttp3.ResponseBody;
import okio.BufferedSource;

public class HttpBody {
    public final ResponseBody body;

    public HttpBody(ResponseBody body) {
        this.body = body;
    }

    public BufferedSource source() {
        return body.source();
    }
}
