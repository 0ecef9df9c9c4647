/*
 * Keeps a request's priority and cancelled flag, holding its target only weakly so the target can
 * be garbage collected.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakRequestRef {
  public final WeakReference<ImageTarget> target;
  public int priority;
  public boolean cancelled;

  public WeakRequestRef(int priority, ImageTarget target) {
    this.target = new WeakReference<>(target);
    this.priority = priority;
  }
}
