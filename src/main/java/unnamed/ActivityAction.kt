package unnamed

import android.app.Activity
import com.miberen.mapapp.messages.MessageListActivity

/** An action on an activity; kind 29 shows the message list again. */
class ActivityAction(val activity: Activity, val kind: Byte) : Runnable {
    override fun run() {
        when (kind.toInt()) {
            29 -> (activity as MessageListActivity).showMessages()
            else -> AppLog.w("activity action $kind has nothing to do")
        }
    }
}
