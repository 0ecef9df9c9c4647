/* Stand-in for the media SDK's Format (the media SDK can't be had here). */
package unnamed;

import java.util.List;

/** A media format: its sample MIME type and initialisation data. */
public final class bm7 {
    public final String m;
    public final List<byte[]> p;

    public bm7(String sampleMimeType, List<byte[]> initializationData) {
        this.m = sampleMimeType;
        this.p = initializationData;
    }
}
