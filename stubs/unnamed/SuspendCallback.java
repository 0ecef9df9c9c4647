/*
 * Stand-in for kotlin's Continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** A continuation; {@link #wrap} makes one of any kotlin Continuation (a ContinuationHandle, its other name). */
public interface SuspendCallback extends Continuation<Object> {

    static SuspendCallback wrap(Continuation<?> continuation) {
        if (continuation == null || continuation instanceof SuspendCallback) {
            return (SuspendCallback) continuation;
        }
        return ContinuationHandle.of(continuation);
    }
}
