/* Stand-in for the media SDK's listener (the media and ads SDKs can't be had here). */
package unnamed;

public interface on7 {
}
