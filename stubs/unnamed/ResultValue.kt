/*
 * Stand-in for kotlinx-coroutines' channel poll.
 */
package unnamed

/** A value sent through a channel. */
open class ResultValue
