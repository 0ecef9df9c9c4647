package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** A value that one side of a two-way binding holds. */
class FlowSource(@JvmField val state: MutableStateFlow<Any?>)
