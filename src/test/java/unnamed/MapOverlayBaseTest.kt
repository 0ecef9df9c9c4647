package unnamed

import com.miberen.mapapp.SpainMapsActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MapOverlayBaseTest {

    class PointOverlay(host: MapOverlayHost, map: MapViewRef) : MapOverlayBase(host, map)

    /** The map centres on a point outside the visible band only; without a callback nothing moves. */
    @Test
    fun overlayCentresMapOnPointsOutOfView() {
        val activity = Robolectric.buildActivity(SpainMapsActivity::class.java).setup().get()
        val map = activity.getMapView()
        val host = MapOverlayHost(MapHostCallback(activity))
        val overlay = PointOverlay(host, map)
        val start = map.mapCenter

        overlay.centerMapOn(GeoPoint(start.lat + 0.01, start.lon))
        assertEquals(start, map.mapCenter)
        val far = GeoPoint(28.1, -15.4)
        overlay.centerMapOn(far)
        assertEquals(far, map.mapCenter)

        host.callback = null
        overlay.centerMapOn(start)
        assertEquals(far, map.mapCenter)
    }
}
