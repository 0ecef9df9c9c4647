/*
 * Stand-in for kotlin-stdlib's `Continuation` under its compiled name. A continuation from the real
 * machinery is wrapped by `of` and handed on unchanged.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface ContinuationHandle extends SuspendCallback {

    /** The continuation itself when it is a handle, else a handle that hands on to it. */
    @SuppressWarnings("unchecked")
    static ContinuationHandle of(final Continuation<?> continuation) {
        if (continuation instanceof ContinuationHandle) {
            return (ContinuationHandle) continuation;
        }
        final Continuation<Object> c = (Continuation<Object>) continuation;
        return new ContinuationHandle() {
            @Override
            public CoroutineContext getContext() {
                return c.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                c.resumeWith(result);
            }
        };
    }
}
