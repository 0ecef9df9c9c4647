/*
 * Stand-in for kotlin.Unit.
 */
package unnamed

/** The value of a body that returns nothing. */
object VoidResult
