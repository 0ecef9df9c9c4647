/*
 * Stand-in for the maker's map view (map rendering is not rebuilt here): it keeps the layer, the
 * centre and the zoom that the app sets, and draws nothing.
 */
package com.miberen.mapapp

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import unnamed.BaseTileCacheInfo
import unnamed.GeoPoint
import unnamed.PreviewRequest
import unnamed.RedrawTarget
import java.io.File

/** The main map view. */
open class ScreenTileMapView2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs), RedrawTarget {

    var layer: BaseTileCacheInfo? = null
    var mapCenter = GeoPoint(40.4168, -3.7038)
    var zoomLevel = 6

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
}
