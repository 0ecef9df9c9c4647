package unnamed

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

object UiUtils {
    /** Shows a dialog; allowStateLoss also shows it after the activity's state was saved. */
    @JvmStatic
    fun showDialog(fragmentManager: FragmentManager, dialog: DialogFragment, allowStateLoss: Boolean, tag: String) {
        if (allowStateLoss) fragmentManager.beginTransaction().add(dialog, tag).commitAllowingStateLoss()
        else dialog.show(fragmentManager, tag)
    }
}
