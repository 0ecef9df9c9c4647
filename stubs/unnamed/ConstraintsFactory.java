/* Stand-in for the UI toolkit's Constraints factory. */
package unnamed;

/**
 * Packs min/max width and height into a long, 16 bits each (minWidth, maxWidth, minHeight,
 * maxHeight from the top); 0xFFFF stands for an unbounded maximum.
 */
public final class ConstraintsFactory {
    public static final int INFINITY = Integer.MAX_VALUE;

    private ConstraintsFactory() {
    }

    /**
     * Constraints with minHeight 0; mask bits 0, 1 and 3 give minWidth, maxWidth and maxHeight their
     * defaults (0, unbounded, unbounded).
     */
    public static long create(int minWidth, int maxWidth, int maxHeight, int mask) {
        return exact((mask & 1) != 0 ? 0 : minWidth, (mask & 2) != 0 ? INFINITY : maxWidth, 0,
                (mask & 8) != 0 ? INFINITY : maxHeight);
    }

    /** Constraints from all four values. */
    public static long exact(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        if (minWidth < 0 || minHeight < 0 || maxWidth < minWidth || maxHeight < minHeight) {
            throw new IllegalArgumentException("Invalid constraints: " + minWidth + ".." + maxWidth + " x "
                    + minHeight + ".." + maxHeight);
        }
        return field(minWidth) << 48 | field(maxWidth) << 32 | field(minHeight) << 16 | field(maxHeight);
    }

    private static long field(int value) {
        return value == INFINITY ? 0xFFFF : Math.min(value, 0xFFFE);
    }

    static int unpack(long constraints, int shift) {
        int value = (int) (constraints >>> shift & 0xFFFF);
        return value == 0xFFFF ? INFINITY : value;
    }
}
