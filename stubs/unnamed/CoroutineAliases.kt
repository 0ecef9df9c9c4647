/*
 * Stand-in for the UI toolkit's clickable modifier under the compiled holder name `iw0`.
 */
package unnamed

object iw0 {
    /** The UI toolkit's clickable modifier (a stand-in, see UiExtensions) under this holder's name. */
    @JvmStatic
    fun r(modifier: y84, enabled: Boolean, label: String?, onClick: Function0<*>, defaults: Int): y84 =
        y84(UiExtensions.clickable(modifier, enabled, label, onClick, defaults).onClick, modifier.padding, modifier.elements())
}
