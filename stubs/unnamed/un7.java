/* Stand-in for the media SDK's TrackOutput (the media and ads SDKs can't be had here). */
package unnamed;

public interface un7 {
}
