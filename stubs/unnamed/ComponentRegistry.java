/*
 * Stand-in for an unidentified library registry (kind 19).
 */
package unnamed;

public class ComponentRegistry {
}
