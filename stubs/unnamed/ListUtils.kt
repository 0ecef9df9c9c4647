/*
 * Stand-in for kotlin collections' first and plus.
 */
package unnamed

object ListUtils {
    @JvmStatic
    fun <T> first(list: List<T>): T = list.first()

    @JvmStatic
    fun <T> plus(first: Collection<T>, second: Iterable<T>): List<T> = first + second

    /** `listOf(vararg)`. */
    @JvmStatic
    fun <T> listOf(elements: Array<out T>): List<T> = elements.toList()
}
