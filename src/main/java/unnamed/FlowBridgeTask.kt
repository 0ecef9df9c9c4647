package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Kind 1 copies the source's values to the sink, kind 2 the sink's back to the source. */
class FlowBridgeTask(val source: FlowSource, val sink: FlowSink, completion: Continuation<*>?, val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind.toInt() == 1) source.state.collect { sink.state.value = it }
        else sink.state.collect { source.state.value = it }
    }
}
