/*
 * Stand-in for a dependency-injection Provider (its library is not in this build) that is also
 * kotlin-stdlib's Function0: an implementor gives one of invoke() and get(), the other hands on to it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ValueProvider extends Function0<Object> {
    /** The provider's value. */
    default Object get() {
        return invoke();
    }

    @Override
    default Object invoke() {
        return get();
    }
}
