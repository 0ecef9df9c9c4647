package unnamed;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/** Shows dialog fragments. */
public final class DialogHelper {
    /** Shows dialog under tag; allowStateLoss lets it be shown after the state was saved. */
    public static void show(FragmentManager manager, DialogFragment dialog, boolean allowStateLoss, String tag) {
        if (allowStateLoss) {
            manager.beginTransaction().add(dialog, tag).commitAllowingStateLoss();
        } else {
            dialog.show(manager, tag);
        }
    }
}
