/*
 * Stand-in for kotlinx-coroutines' Job and Deferred handles.
 */
package unnamed

import kotlinx.coroutines.Deferred

/** A job that gives a value. */
class WorkRequest(@JvmField val deferred: Deferred<Any?>)
