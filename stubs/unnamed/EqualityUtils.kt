/*
 * Stand-in for kotlin-stdlib helpers.
 */
package unnamed

object EqualityUtils {
    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second
}
