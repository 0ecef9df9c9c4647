/*
 * Stand-in for an immutable list wrapper of a library.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class ValueList extends AbstractList<Object> {
    public static final ValueList EMPTY = new ValueList(new ArrayList<>());

    private final List<Object> values;

    public ValueList(List values) {
        this.values = new ArrayList<>(values);
    }

    @Override
    public Object get(int index) {
        return values.get(index);
    }

    @Override
    public int size() {
        return values.size();
    }
}
