/*
 * Stand-in for kotlinx-coroutines' ChannelResult.Failed, what PendingResult's poll gives for no value.
 */
package unnamed

/** No value could be taken. */
object FailureMarker
