/*
 * Stand-in for the UI toolkit's back event.
 */
package unnamed;

public class BackEvent {
    public final float progress;

    public BackEvent(float progress) {
        this.progress = progress;
    }
}
