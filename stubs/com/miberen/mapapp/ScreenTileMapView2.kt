/*
 * Stand-in for the maker's map view (map rendering is not rebuilt here): it keeps the layer, the
 * centre and the zoom that the app sets, and draws nothing.
 */
package com.miberen.mapapp

import android.content.Context
import android.util.AttributeSet
import android.view.View
import unnamed.BaseTileCacheInfo
import unnamed.GeoPoint

/** The main map view. */
open class ScreenTileMapView2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    var layer: BaseTileCacheInfo? = null
    var mapCenter = GeoPoint(40.4168, -3.7038)
    var zoomLevel = 6

    fun setZoom(zoom: Int) {
        zoomLevel = zoom
        postInvalidate()
    }
}
