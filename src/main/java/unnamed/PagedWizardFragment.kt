package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.miberen.spain.R

/**
 * A wizard whose pages sit in a pager, with back and next buttons below. Next runs the page's check
 * and moves on when it passes; on the last page it finishes the wizard. The pager's page changes
 * (CallbackList, kind 0) keep buttons and swiping in step, and check a page left that asks for it.
 */
abstract class PagedWizardFragment : Fragment() {
    /** Set while the wizard moves the pager itself, so no page is checked. */
    @JvmField
    var suppressPageCheck = false

    /** The index of the page shown last. */
    @JvmField
    var currentPage = 0

    lateinit var viewPager: ViewPager2
    lateinit var pagerAdapter: WizardPagerAdapter
    lateinit var backButton: Button
    lateinit var nextButton: Button

    /** The wizard's pages, in order. */
    abstract fun createPages(): List<WizardPage>

    /** Runs when the last page's check has passed. */
    abstract fun onFinish()

    fun getPage(index: Int): WizardPage? = pagerAdapter.getPage(index)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.frag_wizard, container, false)
        viewPager = view.findViewById(R.id.wizard_pager)
        backButton = view.findViewById(R.id.bt_back)
        nextButton = view.findViewById(R.id.bt_next)
        pagerAdapter = WizardPagerAdapter(this, createPages())
        viewPager.adapter = pagerAdapter
        viewPager.registerOnPageChangeCallback(CallbackList(this, 0.toByte()))
        backButton.setOnClickListener { navigateBack() }
        nextButton.setOnClickListener { next() }
        return view
    }

    /** Checks a page; a page with errors shows them itself. */
    fun validatePage(index: Int) {
        getPage(index)?.validate()
    }

    /** Sets the buttons for the current page, once it is attached. */
    fun updateButtons() {
        val page = getPage(viewPager.currentItem)?.takeIf { it.isAdded } ?: return
        backButton.isEnabled = viewPager.currentItem > 0 && page.isBackEnabled
        nextButton.setText(page.nextButtonTextRes)
    }

    fun showPage(page: WizardPage) {
        page.onShown()
    }

    /** Runs the current page's check; when it passes, shows the next page or finishes. */
    fun next() {
        val pos = viewPager.currentItem
        val page = getPage(pos) ?: return
        page.onNextClicked(ViewCallback { result ->
            if (!isAdded) return@ViewCallback
            updateButtons()
            if (result.hasError) return@ViewCallback
            if (pos == pagerAdapter.itemCount - 1) return@ViewCallback onFinish()
            suppressPageCheck = true
            viewPager.currentItem = pos + 1
            suppressPageCheck = false
        })
    }

    /** Shows the previous page; false on the first page or one that doesn't allow going back. */
    fun navigateBack(): Boolean {
        val pos = viewPager.currentItem
        if (pos == 0 || getPage(pos)?.isBackEnabled == false) return false
        viewPager.currentItem = pos - 1
        return true
    }
}
