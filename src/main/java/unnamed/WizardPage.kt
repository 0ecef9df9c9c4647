package unnamed

import androidx.fragment.app.Fragment

/** A page of a paged wizard. */
abstract class WizardPage : Fragment() {
    /** Whether the page is checked when the wizard moves on from it. */
    @JvmField
    var validateOnLeave = false

    /** Whether the user may swipe away from this page. */
    open fun isSwipeEnabled(): Boolean = true

    /** Checks the page's input and marks what is wrong; true when it is fine. */
    open fun validate(): Boolean = true

    /** Called when the page has become the current one. */
    open fun onShown() {
    }
}
