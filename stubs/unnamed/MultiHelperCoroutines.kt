/*
 * Stand-ins for kotlinx-coroutines names that MultiHelper reaches under invented names; they hand
 * on to the real package.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/** `Dispatchers.Main`. */
object UiDispatcher {
    @JvmField
    val main: CoroutineDispatcher = Dispatchers.Main
}

/** `Dispatchers.IO`. */
object WorkDispatcher {
    @JvmField
    val io: CoroutineDispatcher = Dispatchers.IO
}

/** A dispatcher as the compiled code keeps it. */
class DispatcherHandle(@JvmField val dispatcher: CoroutineDispatcher)

/** `Dispatchers.Default`, read for its static initialisation. */
object DispatcherDefaults {
    @JvmField
    val DEFAULT = DispatcherHandle(Dispatchers.Default)
}

/** `launch(scope, context, start, block, mask)`: `scope.launch { block() }`. */
object CoroutineLauncher {
    @JvmStatic
    fun launch(
        scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?,
        block: suspend (CoroutineScope) -> Unit, mask: Int
    ): Job = Launcher.launch(scope, context, start, block, mask)
}
