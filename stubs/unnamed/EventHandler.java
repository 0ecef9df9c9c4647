/*
 * Stand-in for a lock-guarded listener of a task library.
 */
package unnamed;

public interface EventHandler {
    void onEvent(Object event);
}
