/* Stand-in for the media SDK's Tx3g subtitle parser (no parsing here; it keeps what it was made with). */
package unnamed;

import java.util.List;

public final class st7 implements ss7 {
    public final List initializationData;

    public st7(List initializationData) {
        this.initializationData = initializationData;
    }
}
