package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation

/** A value that one side of a two-way binding holds. */
class FlowSource(@JvmField val state: MutableStateFlow<Any?>)

/** The value the other side holds. */
class FlowSink(@JvmField val state: MutableStateFlow<Any?>)

/** Kind 1 copies the source's values to the sink, kind 2 the sink's back to the source. */
class FlowBridgeTask(val source: FlowSource, val sink: FlowSink, completion: Continuation<*>?, val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind.toInt() == 1) source.state.collect { sink.state.value = it }
        else sink.state.collect { source.state.value = it }
    }
}

object FlowBridge {
    /** Binds [source] and [sink] both ways in [scope]: the job that holds both ways; cancelling it unbinds them. */
    @Suppress("UNCHECKED_CAST")
    fun bind(scope: CoroutineScope, source: FlowSource, sink: FlowSink): Job =
        Coroutines.launch(scope, null, null, BackgroundTask(source, sink, null) as suspend (CoroutineScope) -> Unit, 3)
}
