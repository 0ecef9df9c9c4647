/*
 * Stand-in for the UI toolkit's result of a back transition.
 */
package unnamed;

public class TransitionResult {
    public final Object key;

    public TransitionResult(Object key) {
        this.key = key;
    }
}
