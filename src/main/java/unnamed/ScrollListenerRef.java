/*
 * Scroll-change listener that forwards events to a weakly held listener, so registration does not
 * keep that listener reachable. attachTo registers this object with an observer. Once the target
 * has been collected, the next scroll event unregisters this object from the view's observer,
 * provided the view is still reachable and its observer alive.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

public final class ScrollListenerRef extends ViewListenerBase implements ViewTreeObserver.OnScrollChangedListener {
    public final WeakReference<ViewTreeObserver.OnScrollChangedListener> listenerRef;

    public ScrollListenerRef(View view, ViewTreeObserver.OnScrollChangedListener listener) {
        super(view, (byte) 8);
        this.listenerRef = new WeakReference<>(listener);
    }

    public final void attachTo(ViewTreeObserver viewTreeObserver) {
        viewTreeObserver.addOnScrollChangedListener(this);
    }

    @Override // android.view.ViewTreeObserver$OnScrollChangedListener
    public final void onScrollChanged() {
        ViewTreeObserver.OnScrollChangedListener listener = this.listenerRef.get();
        if (listener != null) {
            listener.onScrollChanged();
            return;
        }
        // The listener is gone: detach from the view's observer if it is still alive
        View view = (View) ((WeakReference) viewRef).get();
        ViewTreeObserver viewTreeObserver;
        // ViewTreeObserver throws on a dead observer, so an observer that is not alive is skipped
        // rather than used.
        if (view == null || (viewTreeObserver = view.getViewTreeObserver()) == null || !viewTreeObserver.isAlive()) {
            viewTreeObserver = null;
        }
        if (viewTreeObserver != null) {
            viewTreeObserver.removeOnScrollChangedListener(this);
        }
    }
}
