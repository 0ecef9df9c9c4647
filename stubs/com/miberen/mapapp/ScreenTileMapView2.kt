/*
 * Stand-in for the maker's map view (map rendering is not rebuilt here): it keeps the layer, the
 * centre and the zoom that the app sets, and draws nothing.
 */
package com.miberen.mapapp

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import unnamed.BBox
import unnamed.BaseTileCacheInfo
import unnamed.GeoPoint
import java.io.File
import kotlin.math.PI
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.tan
import unnamed.MapViewRef
import unnamed.PreviewRequest
import unnamed.RedrawTarget
import unnamed.ScreenPoint
import unnamed.TiledMapLayer
import unnamed.TiledOverlay

/** The main map view. */
open class ScreenTileMapView2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs), RedrawTarget, MapViewRef {

    var layer: BaseTileCacheInfo? = null
    var mapCenter = GeoPoint(40.4168, -3.7038)
    var zoomLevel = 6
    var tiledOverlay: TiledOverlay? = null
    var mapRotation = 0f
    var animating = false
        private set

    /** The map file shown as a preview. */
    var previewFile: File? = null

    fun loadPreview(activity: Activity, file: File, request: PreviewRequest, layerInfo: BaseTileCacheInfo?,
                    scaleX: Double, scaleY: Double, mode: Int) {
        previewFile = file
        if (layerInfo != null) layer = layerInfo
        postInvalidate()
    }

    override fun redraw() = postInvalidate()

    fun setZoom(zoom: Int) {
        zoomLevel = zoom
        postInvalidate()
    }

    fun getTiledMapLayer(): TiledMapLayer? = layer?.let { TiledMapLayer(it) }

    /** The highest zoom at which the box fits into the view (256-pixel Web-Mercator tiles). */
    fun getZoomToFit(box: BBox): Int {
        val w = (mercatorX(box.maxLon) - mercatorX(box.minLon)) * TILE
        val h = (mercatorY(box.minLat) - mercatorY(box.maxLat)) * TILE
        var zoom = 0
        while (zoom < MAX_ZOOM && w * 2.0.pow(zoom + 1) <= width && h * 2.0.pow(zoom + 1) <= height) zoom++
        return zoom
    }

    /** The point's position on the view, in pixels. */
    fun toScreen(point: GeoPoint, out: ScreenPoint) {
        val scale = TILE * 2.0.pow(zoomLevel)
        out.x = ((mercatorX(point.lon) - mercatorX(mapCenter.lon)) * scale + width / 2.0).toFloat()
        out.y = ((mercatorY(point.lat) - mercatorY(mapCenter.lat)) * scale + height / 2.0).toFloat()
    }

    /** The point at a position on the view, the inverse of [toScreen]. */
    fun fromScreen(x: Float, y: Float): GeoPoint {
        val scale = TILE * 2.0.pow(zoomLevel)
        val my = (y - height / 2.0) / scale + mercatorY(mapCenter.lat)
        val lon = ((x - width / 2.0) / scale + mercatorX(mapCenter.lon)) * 360.0 - 180.0
        return GeoPoint(Math.toDegrees(kotlin.math.atan(kotlin.math.sinh(PI * (1 - 2 * my)))), lon)
    }

    /** Starts the track animation. */
    fun startAnimation() {
        animating = true
        postInvalidate()
    }

    /** Stops the track animation, then runs onStopped. */
    fun stopAnimation(onStopped: Runnable?) {
        animating = false
        postInvalidate()
        onStopped?.run()
    }

    private fun mercatorX(lon: Double) = (lon + 180.0) / 360.0

    private fun mercatorY(lat: Double): Double {
        val rad = Math.toRadians(lat.coerceIn(-85.05112878, 85.05112878))
        return (1.0 - ln(tan(rad) + 1.0 / kotlin.math.cos(rad)) / PI) / 2.0
    }

    private companion object {
        const val TILE = 256.0
        const val MAX_ZOOM = 22
    }
}
