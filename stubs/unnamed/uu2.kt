/*
 * Stand-in for helpers merged under one compiled name: kotlin-stdlib's areEqual, isWhitespace and
 * checkRadix (they hand on to kotlin-stdlib), and the UI toolkit's back handler d (the toolkit
 * can't be had here).
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback

object uu2 {
    /** `Char.isWhitespace()`. */
    @JvmStatic
    fun O(c: Char): Boolean = c.isWhitespace()

    /** `Intrinsics.areEqual`. */
    @JvmStatic
    fun r(first: Any?, second: Any?): Boolean = first == second

    /** `checkRadix`: the radix if it is within 2..36. */
    @JvmStatic
    fun u(radix: Int): Int {
        if (radix !in Character.MIN_RADIX..Character.MAX_RADIX) {
            throw IllegalArgumentException("radix $radix was not in valid range ${Character.MIN_RADIX..Character.MAX_RADIX}")
        }
        return radix
    }

    /**
     * BackHandler: while enabled (bit 1 of [defaults] leaves it at true), a back press on the
     * composer's activity runs [onBack]. The callback is registered once and takes the latest action.
     */
    @JvmStatic
    fun d(enabled: Boolean, onBack: Function0<*>, composer: Composer, changed: Int, defaults: Int) {
        var callback = composer.rememberedValue()
        if (callback !is BackCallback) {
            callback = BackCallback()
            composer.updateRememberedValue(callback)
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
