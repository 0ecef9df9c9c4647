package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** A background action of the app chosen by kind; kind 4 marks all messages read and then runs the action. */
class MapActionCoroutine(
    val first: Any?, val second: Any?, val third: Any?, completion: Continuation<*>?, val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            4 -> {
                (first as MessageListModel).markAllRead()
                (third as Runnable?)?.run()
            }
            else -> AppLog.w("map action $kind has nothing to do")
        }
    }
}
