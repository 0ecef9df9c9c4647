/* Stand-in for the ads SDK's shared counter (only read). */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class tm8 {
    public static final AtomicInteger C = new AtomicInteger();

    private tm8() {
    }
}
