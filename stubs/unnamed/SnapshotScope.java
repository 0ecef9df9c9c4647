/*
 * Stand-in for the UI toolkit's snapshot handling: an instance is a state Snapshot with the
 * observer told of the state it reads (may be null), as SnapshotSupport keeps it; the static
 * methods are Snapshot.current / makeCurrent / restoreCurrent over StateSnapshot.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SnapshotScope {
    private static final ThreadLocal<StateSnapshot> CURRENT = new ThreadLocal<>();
    private final Function1<Object, Object> observer;

    public SnapshotScope(Function1<Object, Object> observer) {
        this.observer = observer;
    }

    public Function1<Object, Object> readObserver() {
        return observer;
    }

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
