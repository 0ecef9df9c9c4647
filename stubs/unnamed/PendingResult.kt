/*
 * Stand-in for kotlinx-coroutines' ReceiveChannel.tryReceive(), whose inline-class result Java can't call; it hands
 * on to the real channel.
 */
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel

/** Takes a waiting value from a channel; FailureMarker when there is none. */
class PendingResult(private val channel: ReceiveChannel<Any?>) {
    fun poll(): Any? = channel.tryReceive().let { if (it.isSuccess) it.getOrNull() else FailureMarker }
}
