/*
 * Stand-in for the UI toolkit's back-handler callback of a back-stack entry.
 */
package unnamed;

public interface BackCallback {
    boolean isComplete();

    boolean handle(BackEvent event);
}
