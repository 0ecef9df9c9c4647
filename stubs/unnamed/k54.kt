/* Stand-in for the UI toolkit's node Updater calls. */
package unnamed

object k54 {
    /** Updater.set: applies the setter to the current node. */
    @JvmStatic
    fun D(setter: (UiNode, Any?) -> Unit, composer: ua2, value: Any?) {
        setter(composer.currentNode(), value)
    }

    /** Sets the compound key hash on the current node. */
    @JvmStatic
    fun p(composer: ua2, hash: Int, setter: (UiNode, Any?) -> Unit) {
        setter(composer.currentNode(), hash)
    }

    /** Runs the set-up on the current node when it is new. */
    @JvmStatic
    fun B(composer: ua2, setup: (UiNode, Any?) -> Unit) {
        if (composer.S) {
            setup(composer.currentNode(), null)
        }
    }
}
