package unnamed;

/**
 * The state of a conversion; ConvertingProgress is the state while it runs.
 */
public interface ConversionState {
}
