package com.miberen.mapapp

import android.content.Context

import com.miberen.spain.R

import unnamed.BaseTileCacheInfo
import unnamed.DefaultProjection
import unnamed.ResourceText
import unnamed.TextLegendEntry
import unnamed.TileProjection
import unnamed.TileSource
import unnamed.WmtsCapabilitiesLoader
import unnamed.WmtsLayerConfig
import unnamed.WmtsTileSource

/**
 * Mapa base del IGN
 */
class MapaBaseDelIGNTileCacheInfo : BaseTileCacheInfo(
    R.string.layername_mapa_base_del_ign, 19, "mapaBaseIGN", ".jpeg", "espignbase_wmts"
) {
    override var version: String = "fdb93865-8413-45f4-98ff-537623ae90a6"
    override val projection: TileProjection = DefaultProjection.instance

    init {
        // Runs after the base constructor, so this value replaces whatever minimum zoom the base
        // class set.
        minZoom = 4
    }

    override fun createTileSource(): TileSource? {
        return try {
            val capsUrl = "http://www.ign.es/wmts/ign-base?service=wmts&request=getcapabilities"
            val wmts = WmtsCapabilitiesLoader(4).load(capsUrl)

            // Null capabilities yield a null source, the same result as any exception in the try
            // block.
            wmts?.let { capabilities ->
                val wmtsTileSource = WmtsLayerConfig(
                    capabilities,
                    "GoogleMapsCompatible",
                    "IGNBaseTodo-nofondo",
                    "default"
                )
                wmtsTileSource.format = "image/png"
                WmtsTileSource(wmtsTileSource)
            }
        } catch (e: Exception) {
            null
        }
    }

    override fun getCopyright(context: Context) = ResourceText(R.string.anno_mapa_base)

    override fun getLegendItems(context: Context) = listOf(TextLegendEntry(ResourceText(R.string.anno_mapa_base)))
}
