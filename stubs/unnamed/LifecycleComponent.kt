/*
 * Stand-in for androidx.lifecycle's LifecycleOwner and an observer.
 */
package unnamed

interface LifecycleComponent : LifecycleHost
