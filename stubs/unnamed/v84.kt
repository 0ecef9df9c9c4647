/* Stand-in for the UI toolkit's empty Modifier under its compiled name. */
package unnamed

object v84 {
    @JvmField
    val a = y84()
}
