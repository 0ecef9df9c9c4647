/*
 * Stand-in for kotlin's Pair.
 */
package unnamed

data class ValuePair(@JvmField val first: Any?, @JvmField val second: Any?)
