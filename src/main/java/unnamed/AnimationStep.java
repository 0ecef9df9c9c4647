package unnamed;

public interface AnimationStep {

    Object produce(wp5 state, float progress, sz0 continuation);
}
