package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.miberen.spain.R

/**
 * A wizard of pages with Back and Next buttons. Next runs the page's check and moves on when it
 * passes; on the last page it finishes the wizard.
 */
abstract class WizardFragment : Fragment() {
    lateinit var viewPager: ViewPager
    lateinit var pagerAdapter: WizardPagerAdapter
    private lateinit var btBack: Button
    private lateinit var btNext: Button

    /** The wizard's pages, in order. */
    abstract fun createPages(): List<WizardPage>

    /** Runs when the last page's check has passed. */
    abstract fun onFinish()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.frag_wizard, container, false)
        viewPager = view.findViewById(R.id.wizard_pager)
        btBack = view.findViewById(R.id.bt_back)
        btNext = view.findViewById(R.id.bt_next)
        pagerAdapter = WizardPagerAdapter(childFragmentManager, createPages().toMutableList(), ::updateButtons)
        viewPager.adapter = pagerAdapter
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = updateButtons()
        })
        btBack.setOnClickListener { navigateBack() }
        btNext.setOnClickListener { next() }
        return view
    }

    /** Sets the buttons for the current page, once it is attached. */
    fun updateButtons() {
        val page = pagerAdapter.getPage(viewPager.currentItem)?.takeIf { it.isAdded } ?: return
        btBack.isEnabled = viewPager.currentItem > 0 && page.isBackEnabled
        btNext.setText(page.nextButtonTextRes)
    }

    /** Runs the current page's check; when it passes, shows the next page or finishes. */
    fun next() {
        val pos = viewPager.currentItem
        val page = pagerAdapter.getPage(pos) ?: return
        page.onNextClicked(ViewCallback { result ->
            if (!isAdded) return@ViewCallback
            updateButtons()
            if (result.hasError) return@ViewCallback
            if (pos == pagerAdapter.count - 1) onFinish() else viewPager.currentItem = pos + 1
        })
    }

    /** Shows the previous page; false on the first page or one that doesn't allow going back. */
    fun navigateBack(): Boolean {
        val pos = viewPager.currentItem
        if (pos == 0 || pagerAdapter.getPage(pos)?.isBackEnabled == false) return false
        viewPager.currentItem = pos - 1
        return true
    }
}
