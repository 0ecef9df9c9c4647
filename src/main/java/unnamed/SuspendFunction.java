package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * One-method function taking a FlowCollector and a continuation and returning an Object.
 */
public interface SuspendFunction {
    Object invoke(FlowCollector<Object> collector, Continuation<Object> continuation);
}
