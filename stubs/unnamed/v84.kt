/* Stand-in for the UI toolkit's Modifier companion under its compiled name: a is the empty modifier. */
package unnamed

class v84 private constructor() : y84() {
    companion object {
        @JvmField
        val a = v84()
    }
}
