/*
 * Lets callers reach a screen's SortModel of names and sort order.
 */
package unnamed

interface SortableScreen {
    fun getModel(): SortModel
}
