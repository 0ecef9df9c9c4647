/*
 * Stand-in for kotlin-stdlib's SuspendLambda, the base of the app's suspend bodies. It is the real
 * SuspendLambda; only the bodies call and override create with the completion first, so the real
 * create(value, completion) hands on to that form.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class SuspendBody extends SuspendLambda {

    protected SuspendBody(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    /** A fresh copy of this body that resumes completion; value is its receiver (the scope). */
    public abstract Continuation<Object> create(Continuation<Object> completion, Object value);

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) create((Continuation<Object>) completion, value);
    }
}
