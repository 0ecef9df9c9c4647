package unnamed;

public final class RequestPair {
    public final a0a secondary;
    public final z5a primary;

    public RequestPair(z5a primary, a0a secondary) {
        this.secondary = secondary;
        this.primary = primary;
    }
}
