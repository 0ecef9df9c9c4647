/*
 * Stand-in for kotlinx-coroutines' Job and Deferred handles.
 */
package unnamed

import kotlinx.coroutines.ExperimentalCoroutinesApi

object WorkHandles {
    @JvmStatic
    fun cancel(handle: WorkHandle) = handle.job.cancel()

    /** The value of a completed request; throws while it runs. */
    @OptIn(ExperimentalCoroutinesApi::class)
    @JvmStatic
    fun resolve(request: WorkRequest): Any? = request.deferred.getCompleted()
}
