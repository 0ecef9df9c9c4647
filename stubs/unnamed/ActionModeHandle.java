/*
 * Stand-in for appcompat's ActionMode: here a handle on the framework action mode.
 */
package unnamed;

public class ActionModeHandle {
    public final android.view.ActionMode mode;

    public ActionModeHandle(android.view.ActionMode mode) {
        this.mode = mode;
    }

    public void finish() {
        if (mode != null) {
            mode.finish();
        }
    }
}
