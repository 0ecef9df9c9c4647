/*
 * Stand-in for the UI toolkit's state snapshot.
 */
package unnamed;

public class StateSnapshot {
    public final Callback readObserver;

    public StateSnapshot(Callback readObserver) {
        this.readObserver = readObserver;
    }

    public Callback readObserver() {
        return readObserver;
    }
}
