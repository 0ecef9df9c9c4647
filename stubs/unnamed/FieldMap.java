/*
 * Stand-in for protobuf's SmallSortedMap: extension values by field, in field order.
 */
package unnamed;

import java.util.TreeMap;

public class FieldMap extends TreeMap<FieldKey, Object> {
    @Override
    public EntrySet entrySet() {
        return new EntrySet(super.entrySet());
    }
}
