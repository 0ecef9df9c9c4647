package unnamed;

import kotlin.coroutines.Continuation;

public interface AnimationStep {

    Object produce(wp5 state, float progress, Continuation<Object> continuation);
}
