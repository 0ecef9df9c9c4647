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
}
