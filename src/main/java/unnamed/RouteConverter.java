package unnamed;

import com.miberen.routing.MediatorRoute;

import java.util.List;

/** Turns a route of the server's reply into the app's Route. */
public final class RouteConverter {
    public static Route convert(MediatorRoute source, List waypoints, RouteOption option) {
        Route route = new Route(option, waypoints);
        route.provider = source.provider;
        route.distance = source.distance;
        route.duration = source.duration;
        for (double[] point : source.points) {
            route.points.add(new GeoPoint(point[0], point[1]));
        }
        return route;
    }
}
