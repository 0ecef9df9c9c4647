package unnamed

import android.content.Intent

/** Told how a dialog with the given code was closed. */
interface DialogCallback {
    fun onDialogCancelled(code: Int)
    fun onDialogPositive(code: Int, intent: Intent?)
    fun onDialogNegative(code: Int)
}
