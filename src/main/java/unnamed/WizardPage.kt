package unnamed

import androidx.fragment.app.Fragment
import com.miberen.spain.R

/** A page of a wizard: what its buttons allow and show, and the check that Next runs. */
abstract class WizardPage : Fragment() {
    open val isBackEnabled: Boolean
        get() = true
    open val isNextEnabled: Boolean
        get() = true
    open val nextButtonTextRes: Int
        get() = R.string.next

    /** Checks the page; the result reaches the wizard through the callback. */
    abstract fun onNextClicked(vc: ViewCallback)
}
