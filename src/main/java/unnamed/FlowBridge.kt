package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

object FlowBridge {
    /** Binds [source] and [sink] both ways in [scope]: the job that holds both ways; cancelling it unbinds them. */
    @Suppress("UNCHECKED_CAST")
    fun bind(scope: CoroutineScope, source: FlowSource, sink: FlowSink): Job =
        Coroutines.launch(scope, null, null, BackgroundTask(source, sink, null) as suspend (CoroutineScope) -> Unit, 3)
}
