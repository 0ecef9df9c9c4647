/* Stand-in for the UI toolkit's layout node constructor. */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Makes a layout node. */
public final class jv0 implements Function0<UiNode> {
    @Override
    public UiNode invoke() {
        return new UiNode("Layout");
    }
}
