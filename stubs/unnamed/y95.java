/* Stand-in for the UI toolkit's RecomposeScope. */
package unnamed;

import kotlin.jvm.functions.Function2;

/** A restart group's scope; d composes the group again as d(composer, changed). */
public final class y95 {
    public Function2<Object, Object, Object> d;
}
