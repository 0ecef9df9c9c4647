package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.miberen.spain.R

/**
 * A wizard whose pages sit in a pager, with back and next buttons below. Moving on from a page
 * that asks for it checks that page (CallbackList, kind 0).
 */
abstract class PagedWizardFragment : Fragment() {
    /** Set while the wizard moves the pager itself, so no page is checked. */
    @JvmField
    var suppressPageCheck = false

    /** The index of the page shown last. */
    @JvmField
    var currentPage = 0

    private var pages: List<WizardPage> = emptyList()
    private lateinit var pager: ViewPager2
    lateinit var backButton: Button
    lateinit var nextButton: Button

    /** The wizard's pages, in order. */
    abstract fun createPages(): List<WizardPage>

    fun getViewPager(): ViewPager2 = pager

    fun getPage(index: Int): WizardPage? = pages.getOrNull(index)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        pages = createPages()
        pager = ViewPager2(context)
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = pages.size
            override fun createFragment(position: Int): Fragment = pages[position]
        }
        pager.registerOnPageChangeCallback(CallbackList(this, 0.toByte()))
        backButton = Button(context).apply {
            setText(R.string.back)
            setOnClickListener { pager.currentItem = pager.currentItem - 1 }
        }
        nextButton = Button(context).apply {
            setText(R.string.next)
            setOnClickListener { pager.currentItem = pager.currentItem + 1 }
        }
        val buttons = LinearLayout(context).apply {
            addView(backButton)
            addView(nextButton)
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(pager, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(buttons)
        }
    }

    /** Checks a page; a page with errors shows them itself. */
    fun validatePage(index: Int) {
        getPage(index)?.validate()
    }

    /** Back is offered after the first page, next before the last. */
    fun updateButtons() {
        backButton.isEnabled = pager.currentItem > 0
        nextButton.isEnabled = pager.currentItem < pages.size - 1
    }

    fun showPage(page: WizardPage) {
        page.onShown()
    }
}
