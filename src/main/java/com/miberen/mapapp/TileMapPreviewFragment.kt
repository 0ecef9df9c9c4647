package com.miberen.mapapp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/** A small map that previews a layer in the wizards. */
class TileMapPreviewFragment : Fragment() {
    private var mapView: ScreenTileMapView2? = null
    private var gesturesEnabled = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ScreenTileMapView2(inflater.context).also {
            it.isClickable = gesturesEnabled
            mapView = it
        }

    /** May be called before the view exists: the map takes it when it is made. */
    fun setGesturesEnabled(enabled: Boolean) {
        gesturesEnabled = enabled
        mapView?.isClickable = enabled
    }

    fun mapView(): ScreenTileMapView2 = mapView!!
}
