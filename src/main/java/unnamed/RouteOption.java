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

    /** An option known by its routing profile alone, e.g. "foot" or "bike". */
    public RouteOption(String profile) {
        this(null, profile);
    }

    /** The routing profile: the key. */
    public String getProfile() {
        return key;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
