/*
 * Stand-in for the UI toolkit's back-stack entry key.
 */
package unnamed;

public class EntryKey {
}
