package unnamed

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.miberen.spain.R

/**
 * Tells that a feature needs a purchase: "msg" is the text, "piap" adds the upgrade button and the
 * key "" holds the feature's id.
 */
class PurchaseInfoDialog : DialogFragment() {
    val featureId: Int
        get() = requireArguments().getInt("")

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val builder = AlertDialog.Builder(requireContext())
            .setMessage(args.getString("msg"))
            .setNegativeButton(android.R.string.cancel, null)
        if (args.getBoolean("piap")) {
            builder.setPositiveButton(R.string.upgrade) { _, _ -> UpgradeHelper.openUpgrade(requireContext()) }
        }
        return builder.create()
    }
}
