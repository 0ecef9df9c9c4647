/*
 * Stand-in for kotlin's Function0 under another name: an implementor gives one of invoke() and
 * get(), the other hands on to it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface NoArgFunction extends Function0<Object> {
    default Object get() {
        return invoke();
    }

    @Override
    default Object invoke() {
        return get();
    }
}
