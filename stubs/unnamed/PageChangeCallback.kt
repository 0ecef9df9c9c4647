/*
 * androidx.viewpager2's page-change callback under the name CallbackList extends, and the page
 * state listener of its fragment adapter (package-private in viewpager2).
 */
package unnamed

import androidx.viewpager2.widget.ViewPager2

abstract class PageChangeCallback : ViewPager2.OnPageChangeCallback()

/** Brings the pages' fragments up to date after the pager moved. */
fun interface PageStateListener {
    fun update(dataSetChanged: Boolean)
}
