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

/** A dispatcher as the compiled code keeps it. */
class DispatcherHandle(@JvmField val dispatcher: CoroutineDispatcher)

/** `Dispatchers.Default`, read for its static initialisation. */
object DispatcherDefaults {
    @JvmField
    val DEFAULT = DispatcherHandle(Dispatchers.Default)
}

