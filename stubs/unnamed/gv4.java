/* Stand-in for the UI toolkit's PersistentCompositionLocalMap. */
package unnamed;

import java.util.Map;

/** The composition locals provided at a place in the composition. */
public final class gv4 {
    public final Map<qk1, Object> values;

    public gv4(Map<qk1, Object> values) {
        this.values = values;
    }
}
