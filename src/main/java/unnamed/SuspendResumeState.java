/*
 * Holds one coroutine call's suspension state for `ContextTaskRunner`: the saved context, the last
 * result and a flags word. When resumed, it records the result and re-enters the owner's `execute`
 * with itself as the continuation.
 */
package unnamed;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResumeState extends ContinuationImpl {
    public Context context;
    public Object result;
    public int bitField;
    public final ContextTaskRunner owner;

    public SuspendResumeState(final ContextTaskRunner owner, final Continuation<Object> completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    protected final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit marks this state as a resumption when `execute` reads `bitField`.
        this.bitField |= Integer.MIN_VALUE;
        // The context argument is null on re-entry; the value saved in `context` is available
        // through this object.
        return this.owner.execute((Context)null, this);
    }
}
