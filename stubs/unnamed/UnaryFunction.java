/* Stand-in for a one-argument function of the UI toolkit's runtime (kotlin Function1 under another name). */
package unnamed;

import kotlin.jvm.functions.Function1;

/** A Function1 whose body is layoutContent. */
public interface UnaryFunction extends Function1<Object, Object> {
    Object layoutContent(Object o);

    @Override
    default Object invoke(Object o) {
        return layoutContent(o);
    }
}
