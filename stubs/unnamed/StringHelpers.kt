/* Stand-in for kotlin-stdlib's text functions under their compiled name; they hand on to kotlin.text. */
package unnamed

object StringHelpers {
    @JvmStatic
    fun isBlank(s: String): Boolean = s.isBlank()

    /**
     * `lastIndexOf(c)` as compiled with its defaults: bit 2 of the mask means the start index was left
     * out (search from the end), bit 4 that ignoreCase was (false).
     */
    @JvmStatic
    fun lastIndexOf(c: Char, startIndex: Int, mask: Int, s: String): Int =
        s.lastIndexOf(c, if (mask and 2 != 0) s.lastIndex else startIndex)

    @JvmStatic
    fun startsWith(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
}
