/*
 * Stand-in for kotlinx-coroutines dispatchers, scopes and launch under the decompiled names; they hand on to the real package.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import java.lang.Runnable
import kotlin.coroutines.CoroutineContext

/** A dispatcher that hands on to another. */
open class TaskDispatcher(private val base: CoroutineDispatcher) : CoroutineDispatcher() {
    override fun isDispatchNeeded(context: CoroutineContext) = base.isDispatchNeeded(context)
    override fun dispatch(context: CoroutineContext, block: Runnable) = base.dispatch(context, block)
}

/** A worker dispatcher. */
open class WorkDispatcher(base: CoroutineDispatcher) : TaskDispatcher(base) {
    companion object {
        /** `Dispatchers.IO`. */
        @JvmField
        val io: CoroutineDispatcher = Dispatchers.IO
    }
}

/** The main-thread dispatcher. */
object UiDispatcher : TaskDispatcher(Dispatchers.Main) {
    @JvmField
    val main: CoroutineDispatcher = Dispatchers.Main
}

/** `Dispatchers.Default`. */
object DispatcherProvider {
    @JvmField
    val defaultDispatcher = TaskDispatcher(Dispatchers.Default)
}

/** `Dispatchers.IO`. */
object WorkerDispatchers {
    @JvmField
    val background = TaskDispatcher(Dispatchers.IO)
}

/** `Dispatchers.IO` under another name. */
object WorkDispatchers {
    @JvmField
    val background = WorkDispatcher(Dispatchers.IO)
}

/** `CoroutineScope(context)`. */
object ScopeFactory {
    @JvmStatic
    fun create(context: CoroutineContext): CoroutineScope = Scopes.create(context)
}

/** `launch` as compiled, like Launcher. */
object CoroutineLauncher {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?,
               block: suspend (CoroutineScope) -> Unit, mask: Int): Job = Launcher.launch(scope, context, start, block, mask)
}

/** A view model's scope. */
interface ModelScope : CoroutineScope
