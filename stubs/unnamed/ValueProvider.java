/*
 * Stand-in for kotlin-stdlib's Function0 under another name, which is also a dependency-injection
 * Provider: an implementor gives one of invoke() and get(), the other hands on to it.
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
