package unnamed

/** A list with check boxes; each change is reported with the checked items in list order. */
abstract class CheckedItemsPanel(@JvmField val items: List<String>) {
    @JvmField
    val checkedItems = ArrayList<String>()

    @JvmField
    var listener: ItemListListener? = null

    fun setChecked(item: String, checked: Boolean) {
        checkedItems.remove(item)
        if (checked) checkedItems.add(item)
        checkedItems.sortBy { items.indexOf(it) }
        MultiTypeHolder(this, 11.toByte()).notifyResult()
    }
}
