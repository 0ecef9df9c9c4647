/*
 * Stand-in for a view helper's listener base that keeps its view weakly.
 */
package unnamed

import android.view.View
import java.lang.ref.WeakReference

/** A listener bound to a view that it doesn't keep alive. */
open class ViewListenerBase(view: View, @JvmField val kind: Byte) {
    @JvmField
    protected val viewRef: Any = WeakReference(view)
}
