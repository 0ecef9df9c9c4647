/*
 * Stand-in for the UI toolkit's back handler.
 */
package unnamed;

public interface BackNavigationHandler {
    boolean isUiVisible();

    boolean isSafeToLeave(BackEvent event);
}
