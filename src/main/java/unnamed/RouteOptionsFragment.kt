package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.Fragment

/** One button per routing profile; the selected one is marked and applied. */
class RouteOptionsFragment : Fragment() {
    private val options = RouteOptions()

    var routeOptions: List<RouteOption> = listOf("foot", "hike", "bike", "mtb", "car").map { RouteOption(it) }

    @JvmField
    var selectedButton: View? = null

    fun getOptions(): RouteOptions = options

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val ctx = requireContext()
        return LinearLayout(ctx).apply {
            for (option in routeOptions) {
                val button = Button(ctx).apply { text = option.profile }
                button.setOnClickListener(ClickAction(option, this@RouteOptionsFragment, button, ctx, 1.toByte()))
                addView(button)
            }
        }
    }
}
