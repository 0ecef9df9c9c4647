package com.miberen.mapapp.wizard

import android.app.AlertDialog
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.Dispatchers
import unnamed.BackgroundTask
import unnamed.withContext
import java.io.File

/**
 * Imports several shapes into a JPC map set: copies the picked file to one of its own; the upload
 * converts them and the summary is shown in a dialog.
 */
open class JPCImportMultipleShapesActivity : FragmentActivity() {
    /** The last summary shown. */
    @JvmField
    var importSummary: String? = null

    /** Copies the file at [uri] into [target]: the bytes copied, or null when it can't be opened. */
    suspend fun copyToFile(uri: Uri, target: File): Long? =
        withContext<Long?>(Dispatchers.IO, BackgroundTask(target, this, uri, null, 16))

    /** Shows the import's reply and how long the import took. */
    fun showImportSummaryDialog(summary: String, durationMs: Long) {
        importSummary = summary
        AlertDialog.Builder(this)
            .setMessage("$summary\n($durationMs ms)")
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
