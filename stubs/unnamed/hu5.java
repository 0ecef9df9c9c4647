/* Stand-in for a media SDK timestamp adjuster interface (the media and ads SDKs can't be had here). */
package unnamed;

public interface hu5 {
    long adjustTimestamp(long timeUs);
}
