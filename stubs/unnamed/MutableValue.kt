/*
 * Stand-in for the UI toolkit's MutableState; it hands on to kotlinx-coroutines' MutableStateFlow.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** A value that can be read and set from any thread. */
class MutableValue(initial: Any?) {
    private val state = MutableStateFlow(initial)

    var value: Any?
        get() = state.value
        set(value) {
            state.value = value
        }
}
