/*
 * Stand-in for the UI toolkit's runtime; it only lets the calling code run.
 */
package unnamed

class BoundValue(@JvmField val binder: ValueBinder, @JvmField var value: Any?)
