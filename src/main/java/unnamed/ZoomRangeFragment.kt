/*
 * Builds two NumberEditViews for a download's zoom range in a plain LinearLayout. Only the minimum
 * field gets a value listener, a MultiTypeHolder bound to this fragment.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.miberen.mapapp.ui.NumberEditView

/** The zoom range of a map download: the maximum can't go below the chosen minimum. */
class ZoomRangeFragment : Fragment() {
    lateinit var etZoomMin: NumberEditView
    lateinit var etZoomMax: NumberEditView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // requireContext throws if the fragment is not attached.
        val ctx = requireContext()
        etZoomMin = NumberEditView(ctx).apply { valueListener = MultiTypeHolder(this@ZoomRangeFragment, 21.toByte()) }
        etZoomMax = NumberEditView(ctx)
        return LinearLayout(ctx).apply {
            addView(etZoomMin)
            addView(etZoomMax)
        }
    }
}
