/*
 * Stand-in for the UI toolkit's back stack: entries by key, finished or aborted.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class BackStackManager {
    public final Map<Object, EntryKey> keyLookup = new HashMap<>();
    public final Map<EntryKey, BackStackEntry> entries = new HashMap<>();

    public void finish(BackStackEntry entry, boolean animate) {
        entries.values().remove(entry);
    }

    public TransitionResult commit(Object key) {
        return new TransitionResult(key);
    }

    public void abort(Object key) {
        EntryKey entryKey = keyLookup.remove(key);
        if (entryKey != null) {
            entries.remove(entryKey);
        }
    }
}
