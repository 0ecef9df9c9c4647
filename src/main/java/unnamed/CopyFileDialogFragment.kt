/*
 * Runs the copy in a coroutine started from onCreate. The file work happens on the IO dispatcher,
 * and the result is handled back on the main thread. The dialog is dismissed before the result is
 * acted on, and an error text from the copy takes precedence over opening the target.
 */
package unnamed

import android.app.AlertDialog
import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.miberen.mapapp.wizard.AddMapAssistantActivity
import com.miberen.spain.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Copies the file of "inUri" into the folder "outDir" while it shows; then the assistant opens the
 * map file it imported before (an Ozi map whose image this is).
 */
class CopyFileDialogFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The user cannot close the dialog while the copy runs.
        isCancelable = false
        // On recreation the saved state is non-null, so the copy is not started a second time.
        if (savedInstanceState == null) copy()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext()).setMessage(R.string.copying_file).create()

    private fun copy() {
        val args = requireArguments()
        @Suppress("DEPRECATION")
        val inUri = args.getParcelable<Uri>("inUri")!!
        val outDir = File(args.getString("outDir")!!)
        // The application context outlives the fragment, which may already be gone when the IO
        // work ends.
        val ctx = requireContext().applicationContext
        CoroutineScope(Dispatchers.Main).launch {
            val error = withContext(Dispatchers.IO) {
                try {
                    val info = UriHelper.getFileInfo(ctx, inUri) ?: return@withContext "Can not read file info !!"
                    FileCopyTask(inUri, info, outDir).copy(ctx)
                    null
                } catch (e: Exception) {
                    "Copy failed: ${e.message}"
                }
            }
            val assistant = activity as? AddMapAssistantActivity
            // Allows state loss because the activity may already have saved its state when the
            // copy finishes.
            dismissAllowingStateLoss()
            if (assistant == null) return@launch
            val target = assistant.state.targetFile
            when {
                error != null -> assistant.showError(error)
                // With no error and no target file, nothing more happens.
                target != null -> assistant.openWithFormat(assistant.state.mapFormat, target)
            }
        }
    }
}
