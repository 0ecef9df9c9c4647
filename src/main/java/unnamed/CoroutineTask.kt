package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation

/** Kind 18: stamps the purchase cache with the verified products, off the main thread. */
class CoroutineTask(
    val manager: PurchaseManager, val context: Context, val products: ArrayList<*>,
    completion: Continuation<*>?, val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Coroutines.run<Any?>(Dispatchers.IO, BackgroundTask(manager, context, products, null, 9))
    }
}
