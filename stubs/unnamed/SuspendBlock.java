/*
 * Stand-in for kotlin's SuspendLambda (compiled suspend lambdas); it hands on to it.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** A compiled suspend lambda whose create takes the completion first. */
public abstract class SuspendBlock extends SuspendLambda implements SuspendCallback {

    public SuspendBlock(int arity, SuspendCallback completion) {
        super(arity, completion);
    }

    public abstract SuspendCallback create(SuspendCallback completion, Object input);

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<kotlin.Unit>) (Continuation<?>) create(SuspendCallback.wrap(completion), value);
    }
}
