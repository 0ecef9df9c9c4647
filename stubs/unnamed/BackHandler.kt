/* Stand-in for the UI toolkit's BackHandler (the toolkit can't be had here), on androidx.activity. */
package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback

object BackHandler {
    /**
     * While enabled (bit 1 of [defaults] leaves it at true), a back press on the composer's
     * activity runs [onBack]. The callback is registered once and takes the latest action.
     */
    @JvmStatic
    fun handle(enabled: Boolean, onBack: Function0<*>, composer: Composer, changed: Int, defaults: Int) {
        var callback = composer.rememberedValue()
        if (callback !is Callback) {
            callback = Callback()
            composer.updateRememberedValue(callback)
            (composer.context as? ComponentActivity)?.onBackPressedDispatcher?.addCallback(callback)
        }
        callback.isEnabled = defaults and 1 != 0 || enabled
        callback.action = onBack
    }

    class Callback : OnBackPressedCallback(true) {
        var action: Function0<*>? = null

        override fun handleOnBackPressed() {
            action?.invoke()
        }
    }
}
