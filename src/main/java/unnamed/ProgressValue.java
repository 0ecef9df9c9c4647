package unnamed;

/**
 * The progress of a running conversion, compared and printed by value.
 */
public interface ProgressValue {
}
