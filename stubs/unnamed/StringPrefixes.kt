/*
 * Stand-in for kotlin-stdlib helpers.
 */
package unnamed

object StringPrefixes {
    @JvmStatic
    fun startsWith(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
}
