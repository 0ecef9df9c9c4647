/*
 * Stand-in for the UI toolkit's back event.
 */
package unnamed;

public class BackEvent {
}
