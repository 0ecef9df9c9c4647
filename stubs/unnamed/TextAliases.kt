/*
 * Stand-ins for kotlin-stdlib text helpers under compiled names; they hand on to kotlin-stdlib.
 */
package unnamed

/** `lines`, `trim`, `isBlank`, `removePrefix`. */
object s56 {
    @JvmStatic
    fun A0(text: CharSequence): List<String> = text.lines()

    @JvmStatic
    fun O0(text: CharSequence): CharSequence = text.trim()

    @JvmStatic
    fun w0(text: CharSequence): Boolean = text.isBlank()

    /** `text.removePrefix(prefix)`. */
    @JvmStatic
    fun D0(text: String, prefix: String): String = text.removePrefix(prefix)
}

/** `startsWith`. */
object z56 {
    @JvmStatic
    fun l0(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
}

/** String concatenation. */
object x11 {
    @JvmStatic
    fun m(first: String, second: String): String = first + second
}

/** `trim().toString()`. */
object qo0 {
    @JvmStatic
    fun n(text: CharSequence): String = text.trim().toString()
}

/** The failure of an exhaustive `when` that matched nothing. */
object ay0 {
    @JvmStatic
    fun d(): Nothing = throw NoWhenBranchMatchedException()
}
