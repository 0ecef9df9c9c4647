/*
 * Stand-in for the UI toolkit's current-snapshot handling (Snapshot.current / makeCurrent / restoreCurrent).
 */
package unnamed;

public final class SnapshotScope {
    private static final ThreadLocal<StateSnapshot> CURRENT = new ThreadLocal<>();

    public static StateSnapshot current() {
        return CURRENT.get();
    }

    public static StateSnapshot makeCurrent(StateSnapshot snapshot) {
        StateSnapshot previous = CURRENT.get();
        CURRENT.set(snapshot);
        return previous;
    }

    public static void restore(StateSnapshot snapshot, StateSnapshot previous, Callback observer) {
        CURRENT.set(previous);
    }
}
