/*
 * Stand-in for an unidentified library state of two maps (kind 22 copies them).
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class MapState {
    public final Map<Object, Object> primary = new HashMap<>();
    public final Map<Object, Object> secondary = new HashMap<>();
}
