/* Stand-in for the media SDK's listener registration (the media and ads SDKs can't be had here). */
package unnamed;

public interface zm7 {
    void setListener(on7 listener);
}
