/* Stand-in for the iterator of a generated sequence under a compiled name. */
package unnamed;

import java.util.Iterator;

public final class tb2 implements Iterator<Object> {
    private final Iterator<Object> iterator;

    public tb2(ab1 sequence) {
        this.iterator = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
