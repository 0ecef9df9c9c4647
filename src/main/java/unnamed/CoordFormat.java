package unnamed;

import java.util.Locale;

/** Coordinates as URL parameters: decimal degrees with six places and a dot. */
public final class CoordFormat {
    public static String format(double degrees) {
        return String.format(Locale.US, "%.6f", degrees);
    }
}
