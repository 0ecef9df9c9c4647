package unnamed;

/**
 * The default values of a settings entry.
 */
public class DefaultSettings {
}
