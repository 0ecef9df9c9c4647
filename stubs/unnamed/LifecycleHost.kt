/*
 * Stand-in for androidx.lifecycle's LifecycleOwner and an observer.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner

interface LifecycleHost : LifecycleOwner
