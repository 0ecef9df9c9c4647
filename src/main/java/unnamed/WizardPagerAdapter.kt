package unnamed

import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * The pages of a wizard; after a recreation the pager's restored pages take the places of the new
 * ones. onUpdated runs once the pager has attached its pages.
 */
class WizardPagerAdapter(fm: FragmentManager, private val pages: MutableList<WizardPage>, val onUpdated: () -> Unit) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): WizardPage = pages[position]

    override fun getCount() = pages.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any =
        super.instantiateItem(container, position).also { pages[position] = it as WizardPage }

    override fun finishUpdate(container: ViewGroup) {
        super.finishUpdate(container)
        onUpdated()
    }

    /** The page at the position, or null. */
    fun getPage(position: Int): WizardPage? = pages.getOrNull(position)
}
