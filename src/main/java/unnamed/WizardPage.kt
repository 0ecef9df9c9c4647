package unnamed

import androidx.fragment.app.Fragment
import com.miberen.spain.R

/** A page of a paged wizard: what its buttons allow and show, and the check that Next runs. */
abstract class WizardPage : Fragment() {
    open val isBackEnabled: Boolean
        get() = true
    open val isNextEnabled: Boolean
        get() = true
    open val nextButtonTextRes: Int
        get() = R.string.next

    /** Whether the page is checked when the wizard moves on from it. */
    @JvmField
    var validateOnLeave = false

    /** Whether the user may swipe away from this page; none by default, so Next runs each page's check. */
    open fun isSwipeEnabled(): Boolean = false

    /** Checks the page's input and marks what is wrong; true when it is fine. */
    open fun validate(): Boolean = true

    /** Checks the page; the result reaches the wizard through the callback. */
    open fun onNextClicked(vc: ViewCallback) = vc.onResult(ViewCallback.ValidationResult(!validate()))

    /** The wizard's buttons follow the page once it is the current one and attached. */
    override fun onResume() {
        super.onResume()
        (parentFragment as? PagedWizardFragment)?.updateButtons()
    }

    /** Called when the page has become the current one. */
    open fun onShown() {
    }
}
