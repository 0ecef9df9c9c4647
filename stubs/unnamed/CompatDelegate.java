/*
 * Stand-in for appcompat's AppCompatDelegateImpl: the action-mode state its callback wrapper reads.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.widget.PopupWindow;

public class CompatDelegate {
    public Window window;
    public View subDecor;
    public View actionModeView;
    public PopupWindow actionModePopup;
    public Runnable showActionModePopup;
    public ViewFadeAnimator fadeAnim;
    public CompatCallback appCompatCallback;
    public ActionModeHandle actionMode;

    /** Re-enables the back callback that closes the action mode; none is kept here. */
    public void updateBackCallback() {
    }
}
