/*
 * Shared single HolderState instance that adds no state of its own.
 */
package unnamed;

public final class DefaultEmptyHolder extends HolderState {
	public static final DefaultEmptyHolder INSTANCE = new DefaultEmptyHolder();
}
