/*
 * Stand-in for the element type of the channel that PendingResult polls.
 */
package unnamed

/** A value sent through a channel. */
open class ResultValue
