/* Stand-in for the UI toolkit's ScopeUpdateScope. */
package unnamed;

import kotlin.jvm.functions.Function2;

/** A restart group's scope; its block composes the group again as block(composer, changed). */
public final class ScopeUpdateScope {
    public Function2<Object, Object, Object> block;

    public void updateScope(Function2<Object, Object, Object> block) {
        this.block = block;
    }
}
