/* Stand-in for the UI toolkit's Constraints getters. */
package unnamed;

/** Reads constraints packed by ConstraintsFactory. */
public final class ConstraintsUtil {
    private ConstraintsUtil() {
    }

    public static int minWidth(long constraints) {
        return ConstraintsFactory.unpack(constraints, 48);
    }

    public static int maxWidth(long constraints) {
        return ConstraintsFactory.unpack(constraints, 32);
    }

    public static int minHeight(long constraints) {
        return ConstraintsFactory.unpack(constraints, 16);
    }

    public static int maxHeight(long constraints) {
        return ConstraintsFactory.unpack(constraints, 0);
    }
}
