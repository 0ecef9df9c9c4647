/*
 * Holds a mutable integer location, with `Integer.MIN_VALUE` marking "no location".
 */
package unnamed;

public final class LocationRef {
    public int location;

    public LocationRef(final int location) {
        this.location = location;
    }

    /**
     * True for every value except `Integer.MIN_VALUE`, including zero and negative numbers.
     */
    public final boolean isValid() {
        return this.location != Integer.MIN_VALUE;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append("{ location = ");
        sb.append(this.location);
        sb.append(" }");
        return sb.toString();
    }
}
