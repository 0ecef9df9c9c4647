package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The answer to a route request: the routes, or the error text. */
public class RouteResult {
    public final boolean success;
    public final String errorMessage;
    public final List<Route> routes = new ArrayList<>();

    public RouteResult() {
        success = true;
        errorMessage = null;
    }

    public RouteResult(String errorMessage) {
        success = false;
        this.errorMessage = errorMessage;
    }
}
