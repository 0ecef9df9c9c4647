/*
 * Stand-in for the HTTP helper's result: the body text, or the error.
 */
package unnamed;

public class HttpResult {
    public final String body;
    public final Throwable error;

    public HttpResult(String body, Throwable error) {
        this.body = body;
        this.error = error;
    }
}
