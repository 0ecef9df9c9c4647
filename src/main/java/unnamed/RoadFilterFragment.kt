/*
 * Builds its view in code: a vertical layout with the road-class section above the surface
 * section, both titled from string resources. Only the surface section gets an id and a toggle
 * listener, a MultiTypeHolder of kind 15 bound to this fragment.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.miberen.mapapp.view.ExpandableTitledLinearLayout
import com.miberen.spain.R

/**
 * The road filters of a route: road classes and surfaces, each under an expandable title. Only one
 * of the two is open at a time.
 */
class RoadFilterFragment : Fragment() {
    /**
     * Both sections are set in onCreateView; reading them before then throws.
     */
    lateinit var expandableRoadClassesTitleView: ExpandableTitledLinearLayout
    lateinit var expandableSurfaceTitleView: ExpandableTitledLinearLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val ctx = requireContext()
        expandableRoadClassesTitleView = ExpandableTitledLinearLayout(ctx).apply { title = getString(R.string.road_classes) }
        expandableSurfaceTitleView = ExpandableTitledLinearLayout(ctx).apply {
            id = R.id.expandable_surface
            title = getString(R.string.surface)
            toggleListener = MultiTypeHolder(this@RoadFilterFragment, 15.toByte())
        }
        return LinearLayout(ctx).apply {
            orientation = LinearLayout.VERTICAL
            addView(expandableRoadClassesTitleView)
            addView(expandableSurfaceTitleView)
        }
    }

    /**
     * Removes the parent manager's fragment with this tag through FragmentUtils; a tag with no
     * fragment does nothing.
     */
    fun removeFragment(tag: String) {
        parentFragmentManager.findFragmentByTag(tag)?.let { FragmentUtils.remove(parentFragmentManager, it) }
    }
}
