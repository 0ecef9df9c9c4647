package unnamed

/** Hears that a list has been loaded. */
fun interface ListLoadListener {
    fun onLoaded(state: ListLoadState)
}
