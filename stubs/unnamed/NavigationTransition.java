/*
 * Stand-in for the UI toolkit's back transition.
 */
package unnamed;

public interface NavigationTransition {
    TransitionResult apply();

    void cancel();
}
