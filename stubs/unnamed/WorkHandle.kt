/*
 * Stand-in for kotlinx-coroutines' Job and Deferred handles.
 */
package unnamed

import kotlinx.coroutines.Job

/** A running job. */
class WorkHandle(@JvmField val job: Job)
