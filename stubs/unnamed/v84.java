/* Stand-in for the UI toolkit's Modifier companion and its chains. */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class v84 implements y84 {
    /** The empty modifier. */
    public static final v84 a = new v84(Collections.emptyList());
    private final List<Object> elements;

    public v84(List<Object> elements) {
        this.elements = Collections.unmodifiableList(elements);
    }

    @Override
    public List<Object> elements() {
        return elements;
    }

    @Override
    public String toString() {
        return elements.toString();
    }
}
