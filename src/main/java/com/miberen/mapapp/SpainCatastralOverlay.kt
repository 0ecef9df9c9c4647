package com.miberen.mapapp

import android.content.Context
import com.miberen.spain.R
import unnamed.BaseTileCacheInfo
import unnamed.LegendItem
import unnamed.LocalizedText
import unnamed.MapProjection
import unnamed.TileSource
import unnamed.WMSLayerConfig
import unnamed.WMSTileSource
import unnamed.WMSVersion

/**
 * Catastral Overlay.
 */
class SpainCatastralOverlay :
    BaseTileCacheInfo(
        R.string.overlay_name_catastral, 19, "esCatasOverlay", ".png",
        "espcat"
    ) {

    override var guid: String = "3f2b3f4c-13ce-4f5e-bd98-7be8c4e445d0"

    init {
        // Requests below zoom 16 are not made for this overlay.
        minZoom = 16
        isOverlay = true
    }

    override val projection: MapProjection = MapProjection.DEFAULT

    /**
     * The return type is non-null. There is no capabilities read and no catch here that could
     * yield null.
     */
    override fun createTileSource(): TileSource {
        val s = "http://ovc.catastro.meh.es/Cartografia/WMS/ServidorWMS.aspx"
        val l = "catastro"
        return WMSTileSource(WMSLayerConfig(WMSVersion.V1_1_1, s, l))
    }

    override fun getCopyright(context: Context): LocalizedText {
        return LocalizedText(R.string.anno_catastral_overlay)
    }

    override fun getLegendItems(context: Context): List<LegendItem>? {
        return listOf(
            LegendItem(
                LocalizedText(R.string.anno_catastral_overlay),
                "http://www.catastro.minhap.gob.es/documentos/nuevowms_porcapas.pdf"
            )
        )
    }
}
