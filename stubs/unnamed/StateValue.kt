/*
 * Stand-in for the UI toolkit's runtime; it only lets the calling code run.
 */
package unnamed

/** A snapshot of a state. */
class StateValue(@JvmField val value: Any?)
