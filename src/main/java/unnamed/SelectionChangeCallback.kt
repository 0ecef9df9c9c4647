package unnamed

/** Tells its listener the items now checked or selected. */
interface SelectionChangeCallback {
    fun notifyResult()
}
