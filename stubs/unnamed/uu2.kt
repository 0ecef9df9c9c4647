/*
 * Stand-in for helpers merged under one compiled name: kotlin-stdlib's areEqual, isWhitespace and
 * checkRadix (they hand on to kotlin-stdlib).
 */
package unnamed

object uu2 {
    /** `Char.isWhitespace()`. */
    @JvmStatic
    fun O(c: Char): Boolean = c.isWhitespace()

    /** `Intrinsics.areEqual`. */
    @JvmStatic
    fun r(first: Any?, second: Any?): Boolean = first == second

    /** `checkRadix`: the radix if it is within 2..36. */
    @JvmStatic
    fun u(radix: Int): Int {
        if (radix !in Character.MIN_RADIX..Character.MAX_RADIX) {
            throw IllegalArgumentException("radix $radix was not in valid range ${Character.MIN_RADIX..Character.MAX_RADIX}")
        }
        return radix
    }
}
