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
 * Aerial imagery layer loaded from the IGN WMTS service.
 */
open class SpainAerialTileCacheInfo :
    BaseTileCacheInfo(R.string.layername_spain_aerial, 20, "spainAerial", ".jpg", "espaer_wmts") {

    override var guid: String = "e38c0f4e-0907-4ea4-9d66-1412371a070e"

    init {
        projectionFallbackByZoom = SpainProjections.WGS84
    }

    override val projection: MapProjection = SpainProjections.ETRS89_UTM_Z30N

    /**
     * Must stay below projection: this initializer reads that property, so declaring it first
     * would read it before it is assigned.
     */
    override val layerFallback: MapProjection = projection

    override fun hasTile(zoom: Int, x: Long, y: Long): Boolean {
        // Zone 30N is tried first, and a tile outside it still counts if it falls within the zone
        // 31N bounds.
        if (isTileInBounds(SpainProjections.ETRS89_UTM_Z30N, x, y, zoom))
            return true
        return isTileInBounds(SpainProjections.ETRS89_UTM_Z31N, x, y, zoom)
    }

    override fun createTileSource(): TileSource? {
        return try {
            // Reading capabilities needs the network. Any exception here or while building the
            // config is caught, and the method then returns null.
            val wmtsCaps = WMTSCapabilitiesReader().read("http://www.ign.es/wmts/pnoa-ma?service=wmts&request=getcapabilities")
            // A null capabilities result also gives no tile source, so callers must handle null.
            if (wmtsCaps != null) {
                // These three identifiers must match names that the capabilities document
                // advertises for the layer.
                val tileMatrixSet = "GoogleMapsCompatible"
                val layer = "OI.OrthoimageCoverage"
                val style = "default"
                val config = WMTSLayerConfig(wmtsCaps, tileMatrixSet, layer, style)
                config.format = "image/jpeg"
                WMTSTileSource(config)
            } else {
                null
            }
        } catch (e: Exception) {
            val logLevel = AppLog.level
            null
        }
    }

    override fun getCopyright(context: Context): LocalizedText {
        return LocalizedText(R.string.anno_aerial)
    }

    override fun getLegendItems(context: Context): List<LegendItem>? {
        return listOf(LegendItem(LocalizedText(R.string.anno_aerial)))
    }

}
