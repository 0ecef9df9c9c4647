package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object FlowBridge {
    /** Binds [source] and [sink] both ways in [scope]: the job that holds both ways; cancelling it unbinds them. */
    @Suppress("UNCHECKED_CAST")
    fun bind(scope: CoroutineScope, source: FlowSource, sink: FlowSink): Job =
        scope.launch(block = BackgroundTask(source, sink, null) as suspend CoroutineScope.() -> Unit)
}
