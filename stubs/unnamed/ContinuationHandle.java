/* Stand-in for kotlin-stdlib's Continuation under another name. */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ContinuationHandle extends Continuation<Object> {
}
