package unnamed;

/** A route option of the routing screen: its mode, key and button icon; a route request hears of it as its listener. */
public class RouteOption implements RouteListener {
    public final RouteMode mode;
    public final String key;
    public int icon;

    public RouteOption(RouteMode mode, String key) {
        this.mode = mode;
        this.key = key;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
