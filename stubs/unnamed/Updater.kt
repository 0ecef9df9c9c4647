/* Stand-in for the UI toolkit's node Updater calls. */
package unnamed

object Updater {
    /** Sets [value] on the current node when it is new or differs from the remembered one. */
    @JvmStatic
    fun set(setter: (UiNode, Any?) -> Unit, composer: Composer, value: Any?) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            setter(composer.currentNode(), value)
        }
    }

    /** Sets the compound key hash on the current node. */
    @JvmStatic
    fun init(composer: Composer, hash: Int, setter: (UiNode, Any?) -> Unit) {
        setter(composer.currentNode(), hash)
    }

    /** Runs the block on the current node when it is new. */
    @JvmStatic
    fun reconcile(composer: Composer, block: (UiNode, Any?) -> Unit) {
        if (composer.inserting) {
            block(composer.currentNode(), null)
        }
    }
}
