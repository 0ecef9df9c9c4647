/*
 * Calls LazyValueSupplier with a source object and a byte tag, and checks the value or effect that
 * each tag produces. The tag chooses what invoke does with its source. Some tags just return a
 * value. Others act on the source: they re-sort a model or mark messages read. The effects of
 * these are posted to the main looper, so those tests run it idle before asserting.
 */
package unnamed

import android.location.Location
import android.os.Looper
import com.miberen.mapapp.ScreenTileMapView2
import com.miberen.mapapp.messages.MessageListActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LazyValueSupplierTest {

    /**
     * The tag is narrowed to a Byte; invoke then runs the body that the tag selects, on the given
     * source.
     */
    private fun get(source: Any, tag: Int) = LazyValueSupplier(source, tag.toByte()).invoke()

    /** Wizard percentage, backup progress, route start, GPS fix, map rotation and progress alpha. */
    @Test
    fun appBodiesGiveTheirValues() {
        // A setting of 50 comes back as the fraction 0.5, and Ratio(1, 4) as 0.25.
        assertEquals(0.5f, get(PercentSetting(50), 0))
        assertEquals(0.25f, get(Ratio(1, 4), 3))
        // Here the value is the route's first point, returned as a Location.
        val start = get(RouteModel(listOf(GeoPoint(40.1, -3.2), GeoPoint(41.0, -4.0))), 10) as Location
        assertEquals(40.1, start.latitude, 0.0)
        assertEquals(-3.2, start.longitude, 0.0)
        val fix = get(LocationFix("gps", 28.1, -15.4), 24) as Location
        assertEquals("gps", fix.provider)
        assertEquals(-15.4, fix.longitude, 0.0)
        val map = ScreenTileMapView2(RuntimeEnvironment.getApplication()).apply { mapRotation = 30f }
        assertEquals(30f, get(map, 22))
        // A source whose progress is 0.99 gives 0.3, as asserted.
        assertEquals(0.3f, get(object : ProgressSource { override fun getProgress() = 0.99f }, 14))
    }

    /** Each call flips Alpha and Natural and sorts again. */
    @Test
    fun sortToggleResorts() {
        val model = SortModel(listOf("map10", "Map2", "map1"))
        // The re-sort is posted to the main looper, so each call is followed by idle() before the
        // sorted list is read.
        val screen = object : SortableScreen { override fun getModel() = model }
        get(screen, 26)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(SortOrder.Alpha, model.sortOrder.value)
        // Alpha compares names letter by letter, ignoring case, so "map10" comes before "Map2".
        // Natural compares the numbers 1 < 2 < 10.
        assertEquals(listOf("map1", "map10", "Map2"), model.sorted.value)
        get(screen, 26)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("map1", "Map2", "map10"), model.sorted.value)
    }

    /** "Mark all read" clears the flag in the model's scope and shows the list again. */
    @Test
    fun messageListMarksAllRead() {
        // The static flag is set before the activity is built, so the first status text reports
        // new messages.
        AppFlags.hasNewMessages = true
        val activity = Robolectric.buildActivity(MessageListActivity::class.java).setup().get()
        assertEquals("You have new messages", activity.status.text.toString())
        activity.status.performClick()
        // The click's work is posted to the main looper; after idling, the flag is cleared and the
        // status text is redrawn.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(AppFlags.hasNewMessages)
        assertEquals("No new messages", activity.status.text.toString())
    }
}
