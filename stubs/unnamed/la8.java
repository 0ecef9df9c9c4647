/* Stand-in for the ads SDK's JavaScript event handler (the media and ads SDKs can't be had here). */
package unnamed;

public interface la8 {
}
