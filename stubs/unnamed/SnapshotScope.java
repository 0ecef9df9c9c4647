/* Stand-in for the UI toolkit's state Snapshot. */
package unnamed;

/** A snapshot and the observer told of the state it reads (may be null). */
public final class SnapshotScope {
    private final UnaryFunction readObserver;

    public SnapshotScope(UnaryFunction readObserver) {
        this.readObserver = readObserver;
    }

    public UnaryFunction readObserver() {
        return readObserver;
    }
}
