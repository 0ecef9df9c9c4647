/*
 * Stand-in for an unidentified library state (kind 19).
 */
package unnamed;

public class DefaultState {
}
