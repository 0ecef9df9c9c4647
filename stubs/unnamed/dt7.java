/* Stand-in for the media SDK's SSA subtitle parser (no parsing here; it keeps what it was made with). */
package unnamed;

import java.util.List;

public final class dt7 implements ss7 {
    public final List initializationData;

    public dt7(List initializationData) {
        this.initializationData = initializationData;
    }
}
