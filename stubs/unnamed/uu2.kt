/*
 * Stand-in for the UI toolkit's back handler under a compiled holder name (the toolkit can't be had
 * here).
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback

object uu2 {
    /**
     * BackHandler: while enabled (bit 1 of [defaults] leaves it at true), a back press on the
     * composer's activity runs [onBack]. The callback is registered once and takes the latest action.
     */
    @JvmStatic
    fun d(enabled: Boolean, onBack: Function0<*>, composer: ua2, changed: Int, defaults: Int) {
        var callback = composer.K()
        if (callback !is BackCallback) {
            callback = BackCallback()
            composer.e0(callback)
            (composer.context as? ComponentActivity)?.onBackPressedDispatcher?.addCallback(callback)
        }
        callback.isEnabled = defaults and 1 != 0 || enabled
        callback.action = onBack
    }

    class BackCallback : OnBackPressedCallback(true) {
        var action: Function0<*>? = null

        override fun handleOnBackPressed() {
            action?.invoke()
        }
    }
}
