/*
 * Stand-in for kotlin-stdlib's `SuspendLambda` under its compiled name. Its `create` takes the
 * continuation first; the real `create(value, completion)` hands on to it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class SuspendBlock extends SuspendLambda implements ContinuationHandle {

    public SuspendBlock(int arity, ContinuationHandle completion) {
        super(arity, completion);
    }

    /** A fresh copy of the block bound to the continuation, with the value as its receiver. */
    public abstract ContinuationHandle create(ContinuationHandle completion, Object value);

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation<?>) create(ContinuationHandle.of(completion), value);
    }
}
