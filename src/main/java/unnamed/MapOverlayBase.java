/*
 * Abstract map overlay tied to one of two host kinds, picked by the constructor: kind 0 for
 * MapOverlayHost, kind 1 for LayerOverlayHost. Each constructor stores in isChineseRouteMarker a
 * rectangle taken from the map view's current size, inset 64 from top and bottom. centerMapOn
 * recenters the map only when the target projects outside that rectangle. invalidateView asks the
 * host's view to redraw. Both log a warning instead when the host has no callback.
 */
package unnamed;

import android.graphics.RectF;
import android.view.View;

import com.miberen.mapapp.ScreenTileMapView2;

public abstract class MapOverlayBase extends MapOverlay {
    public final byte kind;
    /**
     * Scratch point reused by centerMapOn to hold the target's screen projection.
     */
    public final ScreenPoint point;
    public final RectF isChineseRouteMarker;
    public final OverlayHost host;

    public MapOverlayBase(MapOverlayHost host, MapViewRef mapView) {
        super();
        this.kind = 0;
        this.host = host;
        this.point = new ScreenPoint();
        // mapView must be an Android View; the rectangle comes from its size at construction time.
        View view = (View) mapView;
        this.isChineseRouteMarker = new RectF(0.0F, 64.0F, view.getWidth(), view.getHeight() - 64);
    }

    public MapOverlayBase(LayerOverlayHost host, MapViewRef mapView) {
        super();
        this.kind = 1;
        this.host = host;
        this.point = new ScreenPoint();
        View view = (View) mapView;
        this.isChineseRouteMarker = new RectF(0.0F, 64.0F, view.getWidth(), view.getHeight() - 64);
    }

    public void centerMapOn(GeoPoint target) {
        MapHostCallback callback = ((MapOverlayHost) this.host).callback;
        if (callback != null) {
            ScreenTileMapView2 view = callback.owner.getMapView();
            ScreenPoint point = this.point;
            // toScreen writes the projection into point, which is then tested against the
            // rectangle.
            view.toScreen(target, point);
            float x = point.x;
            float y = point.y;
            if (!this.isChineseRouteMarker.contains(x, y)) {
                view.setMapCenter(target);
            }
            return;
        }
        LogUtil.warn("No callback set!!");
    }

    @Override
    public void dispose() {
        release();
    }

    public final void invalidateView() {
        byte kind = this.kind;
        OverlayHost host = this.host;
        // kind decides which host cast and view are used. postInvalidate is used, so the redraw
        // request can come from off the UI thread.
        switch (kind) {
            case 0: {
                MapHostCallback callback = ((MapOverlayHost) host).callback;
                if (callback != null) {
                    callback.owner.getMapView().postInvalidate();
                } else {
                    LogUtil.warn("No callback set!!");
                }
                return;
            }
            default: {
                LayerHostCallback callback = ((LayerOverlayHost) host).callback;
                if (callback != null) {
                    callback.owner.getView().postInvalidate();
                } else {
                    LogUtil.warn("No callback set!!");
                }
                return;
            }
        }
    }
}
