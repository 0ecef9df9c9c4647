package unnamed;

/**
 * One-method function taking a ValueCollector and a continuation and returning an Object.
 */
public interface SuspendFunction {
    Object invoke(ValueCollector collector, ContinuationHandle continuation);
}
