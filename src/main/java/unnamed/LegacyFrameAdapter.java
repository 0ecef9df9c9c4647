/*
 * RequestAdapter over a BackendRequest that adds no behavior of its own.
 */
package unnamed;

public final class LegacyFrameAdapter extends RequestAdapter {
	public LegacyFrameAdapter(BackendRequest backendRequest) {
		super(backendRequest);
	}
}
