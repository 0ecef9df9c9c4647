/*
 * Stand-in for the UI toolkit's back-stack entry.
 */
package unnamed;

public class BackStackEntry {
    public BackCallback callback;
}
