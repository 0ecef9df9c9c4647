/*
 * Stand-in for kotlinx-coroutines' CoroutineScope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/** A coroutine scope. */
interface TaskScope : CoroutineScope {
    companion object {
        @JvmStatic
        fun of(scope: CoroutineScope): TaskScope = object : TaskScope, CoroutineScope by scope {}
    }
}
