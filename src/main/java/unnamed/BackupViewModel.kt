package unnamed

import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Reads a chosen backup: its [BackupInfo], or the text of why it can't be read. */
class BackupViewModel : ViewModel() {
    @JvmField
    var backupUri: Uri? = null

    @JvmField
    val errorText = MutableLiveData<String>()

    @JvmField
    val info = MutableLiveData<BackupInfo?>()

    /** Reads the backup at [uri]; the error text is set on the main thread, so the body runs there. */
    fun read(context: Context, uri: Uri) {
        viewModelScope.launch {
            info.value = withContext<BackupInfo?>(Dispatchers.Main.immediate, BackgroundTask(this@BackupViewModel, uri, context, null, 18))
        }
    }
}
