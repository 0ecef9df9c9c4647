/*
 * Stand-in for the UI toolkit's runtime; it only lets the calling code run.
 */
package unnamed

/** An entry with its key and the table it is looked up in. */
class KeyedEntry(@JvmField val key: Any?, @JvmField val table: Map<Any?, Any?>)
