/*
 * Stand-in for kotlin.text's contains(CharSequence, CharSequence, ignoreCase).
 */
package unnamed

object TextMatcher {
    @JvmStatic
    fun matches(text: String, pattern: String, ignoreCase: Boolean): Boolean = text.contains(pattern, ignoreCase)
}
