/* Stand-in for kotlin-stdlib's array functions under their compiled name; they hand on to kotlin.collections. */
package unnamed

object ArrayHelpers {
    @JvmStatic
    fun indexOf(array: Array<Any?>, element: Any?): Int = array.indexOf(element)
}
