/*
 * Defines a topographic raster base layer whose tiles come from a WMTS service, built lazily by
 * createTileSource. The layer reports UTM zone 30N as its projection and WGS84 as the
 * zoom-dependent fallback, starting from zoom 1. hasTile accepts tiles inside the zone 30N or zone
 * 31N bounds. The cache name comes from a companion constant, so it is available to the superclass
 * constructor.
 */
package com.miberen.mapapp

import android.content.Context
import com.miberen.spain.R
import unnamed.AppLog
import unnamed.BaseTileCacheInfo
import unnamed.LegendItem
import unnamed.LocalizedText
import unnamed.MapProjection
import unnamed.SpainProjections
import unnamed.TileSource
import unnamed.WMTSCapabilitiesReader
import unnamed.WMTSLayerConfig
import unnamed.WMTSTileSource

/**
 * Raster map layer loaded from the IGN WMTS service.
 */
open class SpainMTNRasterTSTileCacheInfo : BaseTileCacheInfo(
    R.string.layername_spain_mtn_raster, 18,
    TILECACHE_NAME, ".jpg", "espmtn_ign_wmts"
) {

    override var guid: String = "e863b9f2-a535-431c-adef-0103eb0f959d"

    init {
        // Sets the lowest zoom this layer serves.
        minZoom = 1
        projectionFallbackByZoom = SpainProjections.WGS84
    }

    override val projection: MapProjection = SpainProjections.ETRS89_UTM_Z30N

    override val layerFallback: MapProjection = projection

    override fun hasTile(zoom: Int, x: Long, y: Long): Boolean {
        // A tile outside zone 30N is still accepted if it lies within the zone 31N bounds.
        if (isTileInBounds(SpainProjections.ETRS89_UTM_Z30N, x, y, zoom))
            return true
        return isTileInBounds(SpainProjections.ETRS89_UTM_Z31N, x, y, zoom)
    }

    override fun createTileSource(): TileSource? {
        return try {
            // If this read returns null, the !! below throws, and the catch turns that into a null
            // result, the same outcome as a network failure.
            val wmtsCaps  = WMTSCapabilitiesReader().read("https://www.ign.es/wmts/mapa-raster?service=wmts&request=getcapabilities")

            val tileMatrixSet = "GoogleMapsCompatible"
            val layer = "MTN"
            val style = "default"
            val config = WMTSLayerConfig(wmtsCaps!!, tileMatrixSet, layer, style)
            config.format = "image/jpeg"
            WMTSTileSource(config)
        } catch (e: Exception) {
            val logLevel = AppLog.level
            null
        }
    }

    override fun getCopyright(context: Context): LocalizedText {
        return LocalizedText(R.string.anno_raster)
    }

    override fun getLegendItems(context: Context): List<LegendItem>? {
        return listOf(LegendItem(LocalizedText(R.string.anno_raster)))
    }

    companion object {
        /**
         * Passed to the superclass constructor, so it has to be a constant that exists before any
         * instance.
         */
        const val TILECACHE_NAME = "spainMTNRaster"
    }
}
