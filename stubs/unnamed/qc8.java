/* Stand-in for the ads SDK's JavaScript session (the media and ads SDKs can't be had here). */
package unnamed;

public interface qc8 {
}
