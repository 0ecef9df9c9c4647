/*
 * Stand-in for protobuf's SmallSortedMap entry set.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Unlike protobuf's entry set, add throws instead of putting the entry.
 */
public class EntrySet extends AbstractSet<Map.Entry<FieldKey, Object>> {
    private final Set<Map.Entry<FieldKey, Object>> entries;

    public EntrySet(Set<Map.Entry<FieldKey, Object>> entries) {
        this.entries = entries;
    }

    @Override
    public Iterator<Map.Entry<FieldKey, Object>> iterator() {
        return entries.iterator();
    }

    @Override
    public int size() {
        return entries.size();
    }
}
