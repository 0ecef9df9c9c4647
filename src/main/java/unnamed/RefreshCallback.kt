package unnamed

/** Reloads its content, e.g. on a pull to refresh. */
interface RefreshCallback {
    fun refresh()
}
