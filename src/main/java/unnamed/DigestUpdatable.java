/*
 * Contract for content of known size that can feed a byte range into several message digests at
 * once.
 */
package unnamed;

import java.io.IOException;
import java.security.MessageDigest;

public interface DigestUpdatable {
    long getSize();

    void updateDigest(MessageDigest[] digests, long offset, int length) throws IOException;
}
