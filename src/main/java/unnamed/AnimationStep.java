package unnamed;

public interface AnimationStep {

    Object produce(AnimationScope state, float progress, sz0 continuation);
}
