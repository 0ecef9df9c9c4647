/*
 * Immutable pair of a primary and a secondary request; the constructor takes the primary first.
 */
package unnamed;

public final class RequestPair {
    public final SecondaryRequest secondary;
    public final PrimaryRequest primary;

    public RequestPair(PrimaryRequest primary, SecondaryRequest secondary) {
        this.secondary = secondary;
        this.primary = primary;
    }
}
