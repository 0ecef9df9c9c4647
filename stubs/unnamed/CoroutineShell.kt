/*
 * Stand-ins for kotlin-stdlib / kotlinx-coroutines names of the suspend-lambda shell that the decompiled
 * bodies (BackgroundTask) reach under invented names. Each one hands on to the real package.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** kotlin `Continuation<Any?>`. */
interface Resumable : Continuation<Any?>

/** Hands a plain continuation on as a [Resumable]. */
class ResumableAdapter(private val delegate: Continuation<Any?>) : Resumable, Continuation<Any?> by delegate

object Resumables {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun of(completion: Continuation<*>?): Resumable? =
        completion as? Resumable ?: (completion as Continuation<Any?>?)?.let { ResumableAdapter(it) }
}

/** kotlin `Function2`: a suspend lambda's `invoke(receiver, completion)`. */
interface BinaryFunction : Function2<Any?, Any?, Any?>

/** kotlin `Unit` as the bodies return it. */
enum class UnitResult { INSTANCE }

/** A body's receiver: the coroutine scope it runs in. */
class TaskScope(scope: CoroutineScope) : CoroutineScope by scope {
    companion object {
        @JvmStatic
        fun of(scope: CoroutineScope): TaskScope = scope as? TaskScope ?: TaskScope(scope)
    }
}

/** kotlinx `CoroutineStart` under its compiled name. */
enum class StartMode(val start: CoroutineStart) {
    DEFAULT(CoroutineStart.DEFAULT), LAZY(CoroutineStart.LAZY), ATOMIC(CoroutineStart.ATOMIC),
    UNDISPATCHED(CoroutineStart.UNDISPATCHED)
}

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

/** `launch(scope, context, start, block, mask)` as compiled: `scope.launch(context, start) { block() }`. */
object Coroutines {
    @JvmStatic
    fun launch(
        scope: CoroutineScope, context: CoroutineContext?, start: StartMode?,
        block: suspend (CoroutineScope) -> Unit, mask: Int
    ): Job = scope.launch(context ?: EmptyCoroutineContext, start?.start ?: CoroutineStart.DEFAULT) {
        if (block is BinaryFunction) call(this, block) else block(this)
    }

    /** `withContext(context) { body }` for a merged suspend body. */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> run(context: CoroutineContext, body: BinaryFunction): T = withContext(context) { call(this, body) as T }

    /** Calls a merged suspend body as compiled code does: its receiver a [TaskScope], its completion a [Resumable]. */
    private suspend fun call(scope: CoroutineScope, body: BinaryFunction): Any? =
        suspendCoroutineUninterceptedOrReturn { body.invoke(TaskScope.of(scope), ResumableAdapter(it)) }
}
