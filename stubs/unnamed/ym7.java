/* Stand-in for the ads SDK's session disposer (the media and ads SDKs can't be had here). */
package unnamed;

public interface ym7 {
    void disposeSession(Object session);
}
