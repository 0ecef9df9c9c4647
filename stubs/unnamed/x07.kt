/* Stand-in for kotlin's Unit under its compiled name: the value the composable bodies return. */
package unnamed

class x07 private constructor() {
    companion object {
        @JvmField
        val a = x07()
    }
}
