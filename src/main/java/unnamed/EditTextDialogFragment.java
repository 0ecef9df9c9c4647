package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

/** Asks for a name; the text and the passed item ids go back under the request key. */
public class EditTextDialogFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        EditText editText = new EditText(requireContext());
        editText.setText(args.getString("name.sug"));
        editText.setHint(args.getString("name.hint"));
        return new AlertDialog.Builder(requireContext())
                .setView(editText)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    Bundle result = new Bundle();
                    result.putString("text", editText.getText().toString());
                    result.putLongArray("itemIds", args.getLongArray("itemIds"));
                    result.putInt("action", args.getInt("action"));
                    getParentFragmentManager().setFragmentResult(args.getString("requestKey"), result);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
