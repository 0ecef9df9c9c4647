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

    /** The index of the first element equal to the given one, or -1. */
    public static int indexOf(Object[] array, Object element) {
        for (int i = 0; i < array.length; i++) {
            if (java.util.Objects.equals(array[i], element)) {
                return i;
            }
        }
        return -1;
    }
}
