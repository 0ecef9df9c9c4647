package com.miberen.mapapp.wizard;

import android.app.AlertDialog;

import androidx.fragment.app.FragmentActivity;

/** The import of several shape files: they are converted by the upload and summed up in a dialog. */
public class JPCImportMultipleShapesActivity extends FragmentActivity {
    /** The last summary shown. */
    public String importSummary;

    /** Shows the import's reply and how long the import took. */
    public void showImportSummaryDialog(String summary, long durationMs) {
        importSummary = summary;
        new AlertDialog.Builder(this)
                .setMessage(summary + "\n(" + durationMs + " ms)")
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
