/* Stand-in for kotlin.Unit under a compiled name; hands on to it. */
package unnamed;

import kotlin.Unit;

public final class VoidValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private VoidValue() {
    }
}
