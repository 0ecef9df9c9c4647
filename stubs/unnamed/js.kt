/* Stand-in for the type of the UI toolkit's "nothing remembered yet" marker, under its compiled name. */
package unnamed

class js internal constructor() {
    override fun toString() = "Empty"
}
