package unnamed;

/** A route option of the routing screen: its mode, key and button icon. */
public class RouteOption {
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
