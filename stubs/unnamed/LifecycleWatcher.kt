/*
 * Stand-in for androidx.lifecycle's LifecycleOwner and an observer.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** Follows a host's lifecycle until it is destroyed. */
class LifecycleWatcher(@JvmField val host: LifecycleHost, @JvmField val kind: Byte) : LifecycleEventObserver {
    @JvmField
    var lastEvent: Lifecycle.Event? = null

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        lastEvent = event
        if (event == Lifecycle.Event.ON_DESTROY) source.lifecycle.removeObserver(this)
    }
}
