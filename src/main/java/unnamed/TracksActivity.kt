/*
 * Lists the stored tracks and simplifies the tapped one through editState. onCreate reads the
 * tracks off the main thread and fills the ListView's adapter when showTracks hands them back. A
 * tap reads that track and runs the simplification in scope, and the button opens a dialog
 * offering only the animation item. Every coroutine runs in a MainScope that onDestroy cancels, so
 * work still pending when the screen closes is dropped.
 */
package unnamed

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ListView
import com.miberen.spain.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The drawer's "Tracks": the stored tracks, a tap simplifies one (by 0.0001°, about 10 m); the button offers the animation. */
class TracksActivity : FragmentHostActivity() {
    val tracks = ListLoadState()
    val editState = TrackEditState().apply { overlay = TrackOverlay() }
    lateinit var list: ListView
    private val scope = MainScope()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_with_fragment)
        val store = TrackStore.INSTANCES.get(this) as TrackStore
        // Set before the click listener exists, so every simplification finds its settings in
        // place.
        editState.settings.value = SimplifySettings(0.0001f)
        list = ListView(this)
        list.setOnItemClickListener { _, _, position, _ ->
            val track = store.getTrackData((tracks.items[position] as NamedRecord).id)
            scope.launch { editState.simplify(track, MultiHelper(MultiTypeHolder(1.toByte()), GeoPoint(0.0, 0.0), 17.toByte())) }
        }
        val animation = FeatureMenuItem(4, getString(R.string.track_animation), MenuAction(ScreenKind.TRACK_ANIMATION))
        findViewById<LinearLayout>(R.id.rootView).apply {
            addView(Button(context).apply {
                text = animation.title
                setOnClickListener { FeatureMenuDialog().apply { items = listOf(animation) }.show(supportFragmentManager, "dialog") }
            })
            addView(list)
        }
        scope.launch {
            tracks.showTracks(withContext(Dispatchers.IO) { store.getTracks() }) {
                list.adapter = ArrayAdapter(list.context, android.R.layout.simple_list_item_1, it.items.map { (it as NamedRecord).name })
            }
        }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }
}
