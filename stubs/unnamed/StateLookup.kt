/*
 * Stand-in for the UI toolkit's runtime; it only lets the calling code run.
 */
package unnamed

object StateLookup {
    @JvmStatic
    fun find(entry: KeyedEntry, key: Any?): Any? = entry.table[key]
}
