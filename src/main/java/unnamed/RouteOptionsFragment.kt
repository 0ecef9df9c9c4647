/*
 * Builds a row of option buttons once the provider of the activity's shared RouteRequestModel
 * hands its options back; each button's click goes through a ClickAction holding the option, this
 * fragment and the button.
 */
package unnamed

import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * One button per option of the screen's route provider; the selected one is marked and applied. The
 * stored profile (at first the first option) starts selected.
 */
class RouteOptionsFragment : Fragment() {
    private val options = RouteOptions()

    @JvmField
    var selectedButton: View? = null

    fun getOptions(): RouteOptions = options

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val ctx = requireContext()
        // The activity must set routeProvider before this view is made, or the !! throws.
        val provider = ViewModelProvider(requireActivity()).get(RouteRequestModel::class.java).routeProvider!!
        return LinearLayout(ctx).apply {
            provider.loadOptions(ctx) { list ->
                val stored = PreferenceManager.getDefaultSharedPreferences(ctx).getString(RouteOptions.KEY_PROFILE, null)
                for (option in list as List<RouteOption>) {
                    val button = Button(ctx).apply { text = option.key }
                    button.setCompoundDrawablesWithIntrinsicBounds(option.icon, 0, 0, 0)
                    button.setOnClickListener(ClickAction(option, this@RouteOptionsFragment, button, ctx, 1.toByte()))
                    addView(button)
                    // performClick selects through the same ClickAction as a tap. With "b" stored
                    // and options a, b, c, button b is clicked; with nothing stored, a is. An
                    // empty list is never indexed.
                    if (option.key == (stored ?: list[0].key)) button.performClick()
                }
            }
        }
    }
}
