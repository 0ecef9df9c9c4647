/*
 * Stand-in for kotlinx-coroutines' channel poll.
 */
package unnamed

/** No value could be taken. */
object FailureMarker
