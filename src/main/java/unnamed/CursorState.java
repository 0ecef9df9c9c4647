/*
 * Holds a timestamp and two values that convert to and from a field map keyed 0, 1 and 2. Objects
 * from the no-arg constructor have kind 0, and toMap casts their values to Long. Objects from the
 * string constructor have kind 1: they are parsed from the string, and toMap casts their values to
 * Boolean.
 */
package unnamed;

import java.util.HashMap;

public final class CursorState extends FieldMapValue {

    public final byte kind;
    public Object flagA;
    public Object flagB;
    public Long timestamp;

    public CursorState() {
        super((byte) 15);
        this.kind = 0;
    }

    @Override
    public final HashMap toMap() {
        int i = this.kind;
        HashMap map = new HashMap();
        // Kind alone picks the cast, so flagA and flagB must hold the type that the kind implies,
        // or toMap throws ClassCastException.
        if (i != 0) {
            map.put(0, this.timestamp);
            map.put(1, (Boolean) this.flagA);
            map.put(2, (Boolean) this.flagB);
            return map;
        }
        map.put(0, this.timestamp);
        map.put(1, (Long) this.flagA);
        map.put(2, (Long) this.flagB);
        return map;
    }

    public CursorState(String str) {
        super((byte) 15);
        this.kind = 1;
        HashMap values = FieldMapValue.parseFieldMap(str);
        // When parsing yields null, all three fields stay null.
        if (values != null) {
            this.timestamp = (Long) values.get(0);
            this.flagA = (Boolean) values.get(1);
            this.flagB = (Boolean) values.get(2);
        }
    }
}
