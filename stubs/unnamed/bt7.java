/* Stand-in for the media SDK's DVB subtitle parser (no parsing here; it keeps what it was made with). */
package unnamed;

import java.util.List;

public final class bt7 implements ss7 {
    public final List initializationData;

    public bt7(List initializationData) {
        this.initializationData = initializationData;
    }
}
