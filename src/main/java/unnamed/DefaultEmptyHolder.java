package unnamed;

public final class DefaultEmptyHolder extends j84 {
	public static final DefaultEmptyHolder INSTANCE = new DefaultEmptyHolder();
}
