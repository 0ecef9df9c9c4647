package unnamed

/** Gets the checked or selected items of a list as one text. */
interface ItemListListener {
    fun onCheckedItemsChanged(text: String) {}
    fun onSelectedItemsChanged(text: String) {}
}
