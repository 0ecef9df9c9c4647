package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * kotlinx.coroutines' withContext for one of the app's suspend bodies: a [SuspendBody] is kotlin's SuspendLambda,
 * which Kotlin takes as a suspend function type only through this cast.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T> withContext(context: CoroutineContext, body: SuspendBody): T =
    kotlinx.coroutines.withContext(context, body as suspend CoroutineScope.() -> T)
