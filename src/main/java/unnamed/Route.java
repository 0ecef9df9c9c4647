package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A route between the given points, converted from the server's reply. */
public class Route {
    public final RouteOption option;
    public final List waypoints;
    public final List<GeoPoint> points = new ArrayList<>();
    public String provider;
    public double distance;
    public double duration;

    public Route(RouteOption option, List waypoints) {
        this.option = option;
        this.waypoints = waypoints;
    }
}
