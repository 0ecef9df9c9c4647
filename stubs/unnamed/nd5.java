/* Stand-in for the compiled function reference MatchResult::next. */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class nd5 implements Function1<Object, Object> {
    public static final nd5 h = new nd5();

    @Override
    public Object invoke(Object match) {
        return ((o14) match).next();
    }
}
