package unnamed

/** Follows an expandable panel opening (true) or closing. */
interface ToggleListener {
    fun setSurfaceVisible(visible: Boolean)
}
