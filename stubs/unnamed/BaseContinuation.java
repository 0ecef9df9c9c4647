/*
 * Stand-in for kotlin-stdlib's ContinuationImpl, the state object of a compiled suspend function:
 * resuming it runs resume(result), which re-enters the function.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class BaseContinuation extends ContinuationImpl {
    public BaseContinuation(BaseContinuation completion) {
        super(completion);
    }

    public abstract Object resume(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return resume(result);
    }
}
