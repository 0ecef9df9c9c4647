package unnamed

/** A list where one item at a time is selected; a selection is reported as its text. */
abstract class SelectedItemsPanel(@JvmField val items: List<String>) {
    @JvmField
    val selectedItems = ArrayList<String>()

    @JvmField
    var listener: ItemListListener? = null

    fun select(item: String) {
        selectedItems.clear()
        selectedItems.add(item)
        MultiTypeHolder(this, 12.toByte()).notifyResult()
    }
}
