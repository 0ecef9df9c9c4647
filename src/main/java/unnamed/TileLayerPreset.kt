package unnamed

import de.miberen.tilemapview.tcs.CustomTileCacheInfo

/**
 * A ready-made tiled online layer that fills the wizard: URL template, attribution, tile size, zoom
 * range, name, API key, servers for {s} and image format. Its test layer is made with it as the listener.
 */
class TileLayerPreset(
    @JvmField val layerName: String?,
    @JvmField val url: String?,
    @JvmField val attribution: String?,
    @JvmField val tileSize: Int = 256,
    @JvmField val minZoom: Int = 0,
    @JvmField val maxZoom: Int = 18,
    @JvmField val servers: Array<String>? = null,
    @JvmField val apiKey: String? = null,
    @JvmField val imageFormat: String? = "png",
) : CacheCreatedListener {

    /** The preset has filled the wizard already; its test layer needs nothing more. */
    override fun onCacheCreated(info: CustomTileCacheInfo) {
    }

    companion object {
        /** The presets the wizard offers. */
        @JvmStatic
        fun defaults() = arrayListOf(
            TileLayerPreset("OpenStreetMap", "https://tile.openstreetmap.org/{z}/{x}/{y}.png",
                "© OpenStreetMap contributors", maxZoom = 19),
            TileLayerPreset("OpenTopoMap", "https://{s}.tile.opentopomap.org/{z}/{x}/{y}.png",
                "© OpenStreetMap contributors, SRTM | © OpenTopoMap (CC-BY-SA)", maxZoom = 17,
                servers = arrayOf("a", "b", "c")),
        )
    }
}
