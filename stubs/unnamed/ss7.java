/* Stand-in for the media SDK's SubtitleParser (the parsers here only carry their set-up) (the media and ads SDKs can't be had here). */
package unnamed;

public interface ss7 {
}
