package unnamed;

import android.content.Context;

import java.util.List;

/** A source of routes for the routing screen: its options and the route request. */
public interface RouteProvider {
    int getPriority();

    int getOrder();

    int getDefaultIndex();

    List listItems(Context context, String text);

    void loadOptions(Context context, Callback callback);

    void notifyRouteStart(Context context, RouteOption option, List points);

    RouteResult requestRoute(Context context, RouteOption option, List points, int alternatives, boolean instructions,
            boolean surfaceDetails, boolean roadClasses);

    /** The route request under the name the background jobs call it by; the listener is the chosen option. */
    default RouteResult calculateRoute(Context context, RouteListener listener, List points, int alternatives,
            boolean instructions, boolean surfaceDetails, boolean roadClasses) {
        return requestRoute(context, (RouteOption) listener, points, alternatives, instructions, surfaceDetails, roadClasses);
    }

    /** notifyRouteStart under the name the background jobs call it by. */
    default void calculateFromPoint(Context context, RouteListener listener, List points) {
        notifyRouteStart(context, (RouteOption) listener, points);
    }
}
