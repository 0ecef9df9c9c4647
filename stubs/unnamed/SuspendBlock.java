/*
 * Stand-in for kotlin-stdlib's SuspendLambda (compiled suspend lambdas) under its compiled name. Its
 * create takes the completion first, as a SuspendCallback or a ContinuationHandle (the same
 * Continuation under two names; a block overrides the form it uses); the real
 * create(value, completion) hands on to it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class SuspendBlock extends SuspendLambda implements ContinuationHandle {

    public SuspendBlock(int arity, SuspendCallback completion) {
        super(arity, completion);
    }

    public SuspendBlock(int arity, ContinuationHandle completion) {
        super(arity, completion);
    }

    /** A fresh copy of the block bound to the completion, with the value as its receiver. */
    public SuspendCallback create(SuspendCallback completion, Object value) {
        return SuspendCallback.wrap(create(ContinuationHandle.of(completion), value));
    }

    /** The same for a block whose completion is a ContinuationHandle. */
    public ContinuationHandle create(ContinuationHandle completion, Object value) {
        throw new UnsupportedOperationException("create");
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation<?>) create(SuspendCallback.wrap(completion), value);
    }
}
