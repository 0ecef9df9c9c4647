/* Stand-in for the media SDK's releasable resource (the media and ads SDKs can't be had here). */
package unnamed;

public interface tx8 {
    void release();
}
