package unnamed

/** Gets a new whole-number value. */
interface IntValueListener {
    fun setMinValue(value: Int)
}
