package de.miberen.tilemapview.tcs

import unnamed.BaseTileCacheInfo
import unnamed.TileSource

/**
 * A layer whose tiles come from a URL template: {z}, {x} and {y} are the tile's zoom and column
 * and row ({y} counted from the south with TMS), {q} its quadkey and {s} the server.
 */
open class CustomTileCacheInfo(
    nameRes: Int, maxZoom: Int, cacheName: String, ext: String, key: String,
    @JvmField val urlTemplate: String,
    @JvmField val server: String = "",
    @JvmField val usesTMS: Boolean = false,
) : BaseTileCacheInfo(nameRes, maxZoom, cacheName, ext, key) {

    override fun createTileSource(): TileSource? =
        if (urlTemplate.isBlank()) null else UrlTemplateTileSource(urlTemplate, server, usesTMS)
}

class UrlTemplateTileSource(val template: String, val server: String, val usesTMS: Boolean) : TileSource {
    override fun getTileUrl(zoom: Int, x: Long, y: Long): String {
        val row = if (usesTMS) (1L shl zoom) - 1 - y else y
        return template.replace("{z}", zoom.toString()).replace("{x}", x.toString())
            .replace("{y}", row.toString()).replace("{s}", server).replace("{q}", quadKey(zoom, x, y))
    }

    private fun quadKey(zoom: Int, x: Long, y: Long) = buildString {
        for (i in zoom downTo 1) {
            val mask = 1L shl (i - 1)
            append(((if (x and mask != 0L) 1 else 0) + (if (y and mask != 0L) 2 else 0)).toString())
        }
    }
}
