/*
 * Stand-in for OkHttp's Call under the name the upload callback uses; hands on to it.
 */
package unnamed;

import okhttp3.Call;

public class HttpCall {
    public final Call call;

    public HttpCall(Call call) {
        this.call = call;
    }
}
