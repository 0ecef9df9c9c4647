/* Stand-in for kotlin-stdlib's `Function2` under its compiled name. */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface BinaryFunction extends Function2<Object, Object, Object> {
}
