package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment

/** A menu of features; a tap on a paid feature without its purchase offers the purchase instead. */
class FeatureMenuDialog : DialogFragment() {
    @JvmField
    val featureChecker = LazyValue { FeatureChecker(requireActivity().application) }

    var items: List<FeatureMenuItem> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val activity = requireActivity()
        return LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            for (item in items) {
                addView(TextView(activity).apply {
                    text = item.title
                    setPadding(32, 24, 32, 24)
                    setOnClickListener(ClickAction(this@FeatureMenuDialog, item, activity, activity, 0.toByte()))
                })
            }
        }
    }
}
