/*
 * Reads the backup named by the launching intent's data on an IO thread and shows its summary. A
 * failed read shows the captured error's message instead, and a readable file that holds no backup
 * gets a fixed notice. The reading coroutine belongs to a MainScope that is cancelled when the
 * activity is destroyed.
 */
package com.miberen.mapapp.backup

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import com.miberen.spain.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import unnamed.AppHelper
import unnamed.BackgroundTask
import unnamed.BackupInfo
import unnamed.ValueHolder
import unnamed.withContext

/** Shows what the backup in the intent's data holds, or why it can't be read, before a restore. */
class RestoreActivity : Activity() {
    @JvmField
    var backupUri: Uri? = null

    private val scope = MainScope()
    lateinit var text: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        text = TextView(this)
        setContentView(text)
        // With no Uri there is nothing to read, so the activity closes without starting the
        // coroutine.
        val uri = intent.data ?: return finish()
        scope.launch {
            // The holder receives a failure thrown during the background read, which would
            // otherwise be lost.
            val error = ValueHolder()
            val info = withContext<BackupInfo?>(Dispatchers.IO, BackgroundTask(this@RestoreActivity, uri, error, null, 29))
            // The summary wins; a captured error comes next. The fixed notice is shown only when
            // neither exists.
            text.text = info?.summary() ?: error.value?.let { AppHelper.errorMessage(it as Throwable, this@RestoreActivity) }
                    ?: getString(R.string.not_a_backup)
        }
    }

    override fun onDestroy() {
        // Cancelling stops a read still running, so its result never reaches a destroyed view.
        scope.cancel()
        super.onDestroy()
    }
}
