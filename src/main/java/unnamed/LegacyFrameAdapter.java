package unnamed;

public final class LegacyFrameAdapter extends v6a {
	public LegacyFrameAdapter(x6a backendRequest) {
		super(backendRequest);
	}
}
