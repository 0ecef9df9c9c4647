/* Stand-in for kotlin-stdlib's Function0 under another name. */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ValueProvider extends Function0<Object> {
}
