package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** The value the other side holds. */
class FlowSink(@JvmField val state: MutableStateFlow<Any?>)
