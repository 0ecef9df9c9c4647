package unnamed;

/** Array helpers. */
public final class ArrayHelpers {
    /** The first element; an empty array throws. */
    public static long first(long[] values) {
        if (values.length == 0) {
            throw new java.util.NoSuchElementException("Array is empty.");
        }
        return values[0];
    }
}
