package unnamed

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/** The pages of a wizard; after a recreation the pager's restored pages take the places of the new ones. */
class WizardPagerAdapter(private val wizard: Fragment, private val pages: List<WizardPage>) : FragmentStateAdapter(wizard) {

    override fun createFragment(position: Int): Fragment = pages[position]

    override fun getItemCount() = pages.size

    /** The page at the position (the pager keeps it under the tag "f" and its id), or null. */
    fun getPage(position: Int): WizardPage? =
        wizard.childFragmentManager.findFragmentByTag("f$position") as? WizardPage ?: pages.getOrNull(position)
}
