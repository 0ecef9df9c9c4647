/*
 * Exercises map UI pieces and helpers in a Robolectric app: overlay opacity storage, the track
 * animation button, the road and surface filter fragments, the checked and selected item panels,
 * the zoom range pair, file cleanup, the heading text builder and the network tracker. Most tests
 * build a real activity with Robolectric and act on its views. Asynchronous work is awaited either
 * by idling the main looper or by sleeping in a bounded loop. The opacity and cleanup tests read
 * their results from shared preferences and the file system rather than from the objects
 * themselves.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.miberen.mapapp.SpainCatastralOverlay
import com.miberen.mapapp.SpainMapsActivity
import com.miberen.mapapp.TrackAnimationFullscreenActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class MultiTypeHolderTest {

    /**
     * Runs the tasks queued on the main looper, so fragment transactions started by a click have
     * taken effect before the asserts.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Opacity is clamped to 0..100 and stored in the background; an unchanged value starts nothing. */
    @Test
    fun overlayOpacityIsClampedAndStored() {
        val activity = Robolectric.buildActivity(SpainMapsActivity::class.java).setup().get()
        // Attached to the activity's map view so that the slider acts on this overlay.
        val overlay = TiledOverlay(SpainCatastralOverlay())
        activity.getMapView().tiledOverlay = overlay
        val prefs = activity.getSharedPreferences(OpacityUpdateTask.PREFS, Context.MODE_PRIVATE)
        val slider: ValueChangeListener = MultiTypeHolder(activity, 5.toByte())

        // -5 is below the 0..100 range and is clamped to 0. The value is stored in the background,
        // so the test waits up to five seconds for the key to appear under the layer's guid.
        slider.setOpacity(-5, true)
        assertEquals(0f, overlay.opacity)
        val deadline = System.currentTimeMillis() + 5000
        while (!prefs.contains(overlay.layer.guid) && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals(0f, prefs.getFloat(overlay.layer.guid, -1f))

        // Clearing first shows that setting the current value of 0 again writes nothing. The 300
        // ms sleep gives any background write time to land.
        prefs.edit().clear().commit()
        slider.setOpacity(0.0, true)
        Thread.sleep(300)
        assertFalse(prefs.contains(overlay.layer.guid))
    }

    /** The play button starts the track animation and then stops it, showing the next choice. */
    @Test
    fun trackAnimationStartsAndStops() {
        val activity = Robolectric.buildActivity(TrackAnimationFullscreenActivity::class.java).setup().get()
        activity.playButton.performClick()
        assertTrue(activity.mapView.animating)
        assertEquals("Stop", activity.playButton.text.toString())
        activity.playButton.performClick()
        assertFalse(activity.mapView.animating)
        assertEquals("Play", activity.playButton.text.toString())
    }

    /** Opening the surface filter closes the road classes and shows the surfaces; closing removes them. */
    @Test
    fun surfaceFilterReplacesRoadClasses() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fm = activity.supportFragmentManager
        val filter = RoadFilterFragment()
        fm.beginTransaction().add(android.R.id.content, filter).commitNow()
        // A plain fragment tagged frag_road_classes stands for the open road class list, which the
        // surface click must remove.
        fm.beginTransaction().add(Fragment(), "frag_road_classes").commitNow()
        filter.expandableRoadClassesTitleView.expanded = true

        filter.expandableSurfaceTitleView.getChildAt(0).performClick()
        idle()
        assertFalse(filter.expandableRoadClassesTitleView.expanded)
        assertNull(fm.findFragmentByTag("frag_road_classes"))
        assertNotNull(fm.findFragmentByTag("frag_surface"))

        filter.expandableSurfaceTitleView.getChildAt(0).performClick()
        idle()
        assertNull(fm.findFragmentByTag("frag_surface"))
    }

    /** Checked items are reported in list order, a selection as its one item. */
    @Test
    fun itemListsReportTheirText() {
        val texts = ArrayList<String>()
        val listener = object : ItemListListener {
            override fun onCheckedItemsChanged(text: String) { texts.add(text) }
            override fun onSelectedItemsChanged(text: String) { texts.add("selected $text") }
        }
        val checked = CheckedItemsPanelImpl(listOf("paved", "gravel", "dirt")).apply { this.listener = listener }
        // dirt is checked before paved, yet the second report is paved,dirt, because the text
        // follows list order, not click order.
        checked.setChecked("dirt", true)
        checked.setChecked("paved", true)
        SelectedItemsPanelImpl(listOf("a", "b")).apply { this.listener = listener }.select("b")
        assertEquals(listOf("dirt", "paved,dirt", "selected b"), texts)
    }

    /** The chosen minimum zoom becomes the lower bound of the maximum, raising a lower maximum. */
    @Test
    fun zoomMinimumBoundsTheMaximum() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val range = ZoomRangeFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, range).commitNow()
        // The maximum is set to 5 first. Setting the minimum to 8 raises the maximum's lower bound
        // to 8, and the value 5 is lifted to 8.
        range.etZoomMax.setText("5")
        range.etZoomMin.setText("8")
        assertEquals(8, range.etZoomMax.minVal)
        assertEquals(8, range.etZoomMax.getValue())
    }

    /** Only regular files whose names contain the pattern are deleted and counted; a cancelled task deletes none. */
    @Test
    fun fileCleanupDeletesMatchingFiles() {
        val dir = Files.createTempDirectory("cleanup").toFile()
        File(dir, "sub").mkdir()
        File(dir, "dir.tmp").mkdir()
        // Layout: a.tmp and b.txt at the top, sub/c.tmp one level down, and dir.tmp, a directory
        // whose name also matches.
        listOf("a.tmp", "b.txt", "sub/c.tmp").forEach { File(dir, it).writeText("x") }

        assertEquals(0, FileCleanupTask(".tmp").apply { cancelled = true }.run(dir))
        // The two deleted files are a.tmp and sub/c.tmp, which shows the walk enters
        // subdirectories. The directory dir.tmp is kept because only regular files are removed.
        assertEquals(2, FileCleanupTask(".tmp").run(dir))
        assertEquals(setOf("b.txt", "dir.tmp", "sub"), dir.walkTopDown().filter { it != dir }.map { it.name }.toSet())
    }

    /** Headings get one hash per level, joined by commas. */
    @Test
    fun textBuilderWritesHeadingsAndLines() {
        val text = MultiTypeHolder(17.toByte())
        // Level 3 writes three hashes joined by commas, then a space and the text. Level 0 writes
        // no hash, which leaves a leading space before end.
        text.appendHeading(3, "Route")
        text.appendLine("12 km")
        text.appendHeading(0, "end")
        assertEquals("#,#,# Route\n12 km\n end\n", text.toString())
    }

    /** The tracker registers a default-network callback; without a context there is none. */
    @Test
    fun networkTrackerRegistersCallback() {
        val context = RuntimeEnvironment.getApplication()
        // Exactly one NetworkCallbackAdapter must be registered with the connectivity manager, and
        // a null context returns null.
        assertNotNull(MultiTypeHolder.createNetworkTracker(context))
        val cm = context.getSystemService(ConnectivityManager::class.java)
        assertEquals(1, shadowOf(cm).networkCallbacks.count { it is NetworkCallbackAdapter })
        assertNull(MultiTypeHolder.createNetworkTracker(null))
    }
}
