/* Stand-in for the media SDK's extractor output (the media and ads SDKs can't be had here). */
package unnamed;

public interface km7 {
    un7 createTrack(int id, int type);
}
