package unnamed

/** Gets a new value, e.g. from a slider; fromUser tells a user's change from a program's. */
interface ValueChangeListener {
    fun setOpacity(value: Any, fromUser: Boolean)
}
