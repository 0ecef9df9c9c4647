/*
 * Stand-ins for kotlin-stdlib collection helpers under compiled names; they hand on to
 * kotlin-stdlib.
 */
package unnamed

/** `collectionSizeOrDefault`. */
object zp0 {
    @JvmStatic
    fun g0(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}

/** `addAll` and `toList`. */
object xp0 {
    @JvmStatic
    fun <T> j0(target: MutableCollection<in T>, items: Iterable<T>): Boolean = target.addAll(items)

    @JvmStatic
    fun <T> X0(items: Iterable<T>): List<T> = items.toList()
}
