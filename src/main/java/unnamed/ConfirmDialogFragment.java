package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.CheckBox;

import androidx.fragment.app.DialogFragment;

/** A yes/no question with an optional check box; the answer goes to the activity as a fragment result. */
public class ConfirmDialogFragment extends DialogFragment {
    /** The request key of the answer: a bundle with "action", "res.cb.state" and the passed "com.miberen.mapapp.ptbundle". */
    public static final String RESULT = "confirm";

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext()).setMessage(args.getString("msg"));
        CheckBox checkBox = new CheckBox(requireContext());
        if (args.getString("cb.text") != null) {
            checkBox.setText(args.getString("cb.text"));
            checkBox.setChecked(args.getBoolean("res.cb.state"));
            builder.setView(checkBox);
        }
        builder.setPositiveButton(args.getString("bt.pos.txt"), (dialog, which) -> {
            Bundle result = new Bundle();
            result.putInt("action", args.getInt("action"));
            result.putBoolean("res.cb.state", checkBox.isChecked());
            result.putBundle("com.miberen.mapapp.ptbundle", args.getParcelable("com.miberen.mapapp.ptbundle"));
            getParentFragmentManager().setFragmentResult(RESULT, result);
        });
        builder.setNegativeButton(android.R.string.cancel, null);
        return builder.create();
    }
}
