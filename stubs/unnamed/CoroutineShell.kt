/*
 * Stand-ins for kotlinx-coroutines and kotlin-stdlib names that the purchase code (BackgroundTask's
 * tasks 9 and 10, PurchaseManager, CoroutineTask) calls. That code stays as it is, so these stay too;
 * each hands on to the real package. The rest of the app calls the real names.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** kotlin `Unit` as the purchase tasks return it. */
enum class UnitResult { INSTANCE }

/** kotlinx `CoroutineDispatcher` as a value the bodies keep. */
class Dispatcher(@JvmField val dispatcher: CoroutineDispatcher)

object DispatcherRegistry {
    @JvmField
    val defaultDispatcher = Dispatcher(Dispatchers.Default)
}

/** `CoroutineScope(context)`. */
object Scopes {
    @JvmStatic
    fun scopeOf(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}

/** `Dispatchers.Main`. */
object MainDispatcher {
    @JvmField
    val instance: CoroutineDispatcher = Dispatchers.Main
}

object Coroutines {
    /** `launch(scope, context, start, block, mask)` as compiled: `scope.launch(context, start, block)`. */
    @JvmStatic
    fun launch(
        scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?,
        block: suspend (CoroutineScope) -> Unit, mask: Int
    ): Job = scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)

    /** `withContext(context, body)` for a suspend body. */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> run(context: CoroutineContext, body: SuspendBody): T =
        withContext(context, body as suspend CoroutineScope.() -> T)
}
