/* Stand-in for kotlin-stdlib's Function0 under its compiled name: invoke() hands on to provide(). */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface a82 extends Function0<Object> {
    Object provide();

    @Override
    default Object invoke() {
        return provide();
    }
}
