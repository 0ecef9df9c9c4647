/*
 * Stand-in for kotlin-stdlib's SuspendLambda under the decompiled name: the base of the merged suspend
 * bodies. It is the real SuspendLambda; only create's arguments come in the compiled order (completion
 * first), and a kotlinx-coroutines completion is handed in as a Resumable.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class SuspendBody extends SuspendLambda implements Resumable {

    protected SuspendBody(int arity, Resumable completion) {
        super(arity, completion);
    }

    /** A fresh copy of this body that resumes completion; value is its receiver (the scope). */
    public abstract Resumable create(Resumable completion, Object value);

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) create(Resumables.of(completion), value instanceof TaskScope || value == null
                ? value : TaskScope.of((kotlinx.coroutines.CoroutineScope) value));
    }
}
