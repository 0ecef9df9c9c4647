/* Stand-in for the media SDK's Extractor (the media and ads SDKs can't be had here). */
package unnamed;

public interface wm7 {
}
