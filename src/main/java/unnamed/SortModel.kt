package unnamed

import androidx.lifecycle.ViewModel

/** A list of names and the order it is shown in. */
class SortModel(@JvmField val names: List<String>) : ViewModel() {
    @JvmField
    val sortOrder = MutableValue(SortOrder.Natural)

    @JvmField
    val sorted = MutableValue(names)
}
