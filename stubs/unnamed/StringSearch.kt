/*
 * Stand-in for kotlin-stdlib helpers.
 */
package unnamed

object StringSearch {
    /** indexOf as compiled with its default-argument mask. */
    @JvmStatic
    fun indexOf(text: CharSequence, string: String, startIndex: Int, mask: Int): Int = text.indexOf(string, startIndex)
}
