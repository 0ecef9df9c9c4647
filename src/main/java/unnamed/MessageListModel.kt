package unnamed

import android.app.Application
import androidx.lifecycle.ViewModel

/** The model of the message list. */
class MessageListModel(@JvmField val application: Application) : ViewModel() {
    /** Marks every message read. */
    fun markAllRead() {
        AppFlags.hasNewMessages = false
    }
}
