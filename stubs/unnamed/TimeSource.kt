/*
 * Stand-in for the UI toolkit's runtime; it only lets the calling code run.
 */
package unnamed

class TimeSource(@JvmField val timeState: MutableValue)
