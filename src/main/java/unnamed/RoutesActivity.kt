/*
 * Sets up the shared RouteRequestModel with a provider and the point from the "center" extra, adds
 * the option and filter fragments, and shows each calculation's answer below its button.
 */
package unnamed

import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.miberen.spain.R

/** The drawer's "Routes": options, road filters and a route at the map centre (start and end: the one point the app has). */
class RoutesActivity : FragmentHostActivity() {
    lateinit var resultText: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_with_fragment)
        val model = ViewModelProvider(this).get(RouteRequestModel::class.java)
        model.routeProvider = MultiHelper(18.toByte())
        // The extra must be there; without it the !! throws.
        val center = intent.getDoubleArrayExtra("center")!!
        model.startPoint = GeoPoint(center[0], center[1])
        model.endPoint = model.startPoint
        val fm = supportFragmentManager
        // After recreation the fragment manager brings back both fragments, so they are added only
        // when "options" isn't found.
        val options = fm.findFragmentByTag("options") as RouteOptionsFragment? ?: RouteOptionsFragment().also {
            fm.beginTransaction().add(R.id.rootView, it, "options").add(R.id.rootView, RoadFilterFragment()).commit()
        }
        resultText = TextView(this)
        findViewById<LinearLayout>(R.id.rootView).apply {
            addView(Button(context).apply {
                setText(R.string.calculate)
                setOnClickListener { model.calculate(context, options.getOptions().selectedOption) }
            })
            addView(resultText)
        }
        // An error shows its text, else distances rounded to metres and joined by commas: 1234.6
        // and 980.2 show "1235 m, 980 m".
        model.result.observe(this) { resultText.text = it?.errorMessage ?: it?.routes?.joinToString { "%.0f m".format(it.distance) } }
    }
}
