/*
 * Defines a suspendable step that produces a value from an animation scope and a progress value.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface AnimationStep {

    Object produce(AnimationScope state, float progress, Continuation<Object> continuation);
}
