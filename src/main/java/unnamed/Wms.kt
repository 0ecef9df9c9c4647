package unnamed

import java.net.URLEncoder
import java.util.Locale
import kotlin.math.pow

/** WMS protocol version; 1.3.0 names the coordinate system with CRS instead of SRS. */
enum class WMSVersion(val text: String) {
    V1_1_1("1.1.1"),
    V1_3_0("1.3.0")
}

/** Settings of one WMS layer: service URL, version, layer names and GetMap options. */
class WMSLayerConfig(val version: WMSVersion, val url: String, val layers: String) {
    var format = "image/png"
    var styles = ""
    var transparent = true
}

/** Builds WMS GetMap URLs for Web-Mercator XYZ tiles of 256×256 pixels. */
class WMSTileSource(val config: WMSLayerConfig) : TileSource {

    override fun getTileUrl(zoom: Int, x: Long, y: Long): String? {
        val size = 2 * ORIGIN_SHIFT / 2.0.pow(zoom)
        val minX = -ORIGIN_SHIFT + x * size
        val maxY = ORIGIN_SHIFT - y * size
        val bbox = listOf(minX, maxY - size, minX + size, maxY)
            .joinToString(",") { String.format(Locale.US, "%.6f", it) }
        val crsKey = if (config.version == WMSVersion.V1_3_0) "CRS" else "SRS"
        return withQuerySeparator(config.url) +
            "SERVICE=WMS&REQUEST=GetMap&VERSION=${config.version.text}" +
            "&LAYERS=${encode(config.layers)}&STYLES=${encode(config.styles)}" +
            "&FORMAT=${encode(config.format)}&TRANSPARENT=${if (config.transparent) "TRUE" else "FALSE"}" +
            "&$crsKey=EPSG:3857&BBOX=$bbox&WIDTH=256&HEIGHT=256"
    }

    private fun encode(value: String): String = URLEncoder.encode(value, "UTF-8")

    private companion object {
        const val ORIGIN_SHIFT = 20037508.342789244
    }
}

/** A user's WMS layer, named by the user: its tiles come from the service at [url] for [layers]. */
class WMSTileCacheInfo(key: String, maxZoom: Int, val url: String, val layers: String) :
    BaseTileCacheInfo(0, maxZoom, key, ".png", key) {
    override fun createTileSource() = WMSTileSource(WMSLayerConfig(WMSVersion.V1_1_1, url, layers))
}
