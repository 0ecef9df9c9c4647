/*
 * The screen for choosing a backup and restoring from it. The picker's result reaches
 * onActivityResult, which resets the bar and hands the Uri to the view model. The model's info
 * LiveData then drives the rest: the observer fills the bar, sets the text and enables the restore
 * button only when the backup has a summary. The restore button passes model.backupUri to
 * RestoreActivity, so it relies on the model having kept the Uri it read.
 */
package com.miberen.mapapp.backup

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.miberen.spain.R
import unnamed.BackupViewModel
import unnamed.LazyValueSupplier
import unnamed.Ratio

/**
 * The backup screen: the user picks a backup zip, which [BackupViewModel] reads; it shows what the
 * backup holds or why it can't be read, and the restore opens [RestoreActivity] on it.
 */
class JPCBackupActivity : FragmentActivity() {
    lateinit var model: BackupViewModel
    lateinit var progress: ProgressBar
    lateinit var text: TextView
    lateinit var restore: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider hands back the same model after a configuration change, so a read that
        // has started and its result outlive the recreated activity.
        model = ViewModelProvider(this).get(BackupViewModel::class.java)
        val pick = Button(this).apply { setText(R.string.choose_backup) }
        pick.setOnClickListener {
            // The request code PICK is how onActivityResult tells this result from any other.
            startActivityForResult(Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("application/zip"), PICK)
        }
        progress = ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal)
        text = TextView(this)
        restore = Button(this).apply { setText(R.string.restore); isEnabled = false }
        restore.setOnClickListener { startActivity(Intent(this, RestoreActivity::class.java).setData(model.backupUri)) }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            for (v in listOf(pick, progress, text, restore)) addView(v)
        })
        // The observer is tied to this activity's lifecycle, so it runs only while the screen is
        // started. A recreated screen receives the last value again.
        model.info.observe(this) { info ->
            showProgress(1)
            // The text comes from the first case that fits: the summary; then, for a null info,
            // the model's error text; otherwise, for an info that has no summary, not_a_backup.
            text.text = info?.summary() ?: if (info == null) model.errorText.value else getString(R.string.not_a_backup)
            // Restoring is offered only for a backup with a summary, so an error or a non-backup
            // leaves the button disabled.
            restore.isEnabled = info?.summary() != null
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // takeIf yields null unless this is the PICK request and it returned RESULT_OK, so a
        // cancelled pick, a missing Intent and a missing Uri all end here.
        val uri: Uri = data?.data?.takeIf { requestCode == PICK && resultCode == RESULT_OK } ?: return
        // The bar goes back to empty before each read, and the info observer fills it once the
        // read reports.
        showProgress(0)
        model.read(this, uri)
    }

    /** Shows [done] of the read's one step. */
    private fun showProgress(done: Int) {
        // The supplier's result is cast to Float and scaled by the bar's max, then truncated to a
        // whole step.
        progress.progress = ((LazyValueSupplier(Ratio(done, 1), 3).invoke() as Float) * progress.max).toInt()
    }

    companion object {
        @JvmField
        val stability = 0

        private const val PICK = 1
    }
}
