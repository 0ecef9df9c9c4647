package unnamed

import com.miberen.mapapp.ScreenTileMapView2
import com.miberen.mapapp.SpainMapsActivity

/** The map screen's overlay: a tap outside the band that stays in view centres the map on the tapped point. */
class MapTapOverlay(activity: SpainMapsActivity, private val mapView: ScreenTileMapView2) :
    MapOverlayBase(MapOverlayHost(MapHostCallback(activity)), mapView) {

    fun onTap(x: Float, y: Float) {
        centerMapOn(mapView.fromScreen(x, y))
        invalidateView()
    }
}
