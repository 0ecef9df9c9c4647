/*
 * Reads a WMTS capabilities document and turns a chosen layer into KVP GetTile URLs.
 * WMTSCapabilitiesReader pull-parses the XML into WmtsCapabilities, and WMTSLayerConfig picks a
 * layer, set and style from it. WMTSTileSource checks that choice once when it is built, then maps
 * each zoom to a tile-matrix identifier. withQuerySeparator joins an endpoint to its parameters
 * here and for WMS.
 */
package unnamed

import android.util.Xml
import org.xmlpull.v1.XmlPullParser
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** What a WMTS GetCapabilities document offers: the GetTile KVP endpoint, layers and tile matrix sets. */
class WmtsCapabilities(
    val getTileUrl: String,
    val layers: List<WmtsLayerInfo>,
    val matrixSets: Map<String, List<String>>
)

/** One WMTS layer with its formats, styles and linked tile matrix sets. */
data class WmtsLayerInfo(
    val identifier: String,
    val formats: List<String>,
    val styles: List<String>,
    val matrixSets: List<String>
)

/** Downloads and parses WMTS 1.0.0 capabilities documents. */
open class WMTSCapabilitiesReader {
    /**
     * Set by read and used only as the fallback endpoint when the document names no GetTile URL;
     * parse called alone sees whatever the last read left, or null.
     */
    private var baseUrl: String? = null

    /** Reads the capabilities at [url]; null on any error or when the document has no Contents. */
    fun read(url: String): WmtsCapabilities? = try {
        // Everything from the first '?' on is dropped, so the capabilities query string is not
        // reused for tiles.
        baseUrl = url.substringBefore('?')
        val connection = URL(url).openConnection()
        if (connection is HttpURLConnection) {
            connection.connectTimeout = TIMEOUT_MS
            connection.readTimeout = TIMEOUT_MS
        }
        connection.getInputStream().use { parse(it) }
    } catch (e: Exception) {
        null
    }

    /** Parses a capabilities document; null on any error, without Contents or without a GetTile URL. */
    fun parse(input: InputStream): WmtsCapabilities? = try {
        parseDocument(input)
    } catch (e: Exception) {
        null
    }

    private fun parseDocument(input: InputStream): WmtsCapabilities? {
        val parser = Xml.newPullParser()
        // With namespaces on, parser.name is the local name, so a prefixed and an unprefixed
        // Identifier both match.
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true)
        parser.setInput(input, null)
        val path = ArrayList<String>()
        var getTileUrl: String? = null
        var inGetTile = false
        var getHref: String? = null
        val encodings = ArrayList<String>()
        var hasContents = false
        val layers = ArrayList<WmtsLayerInfo>()
        val matrixSets = LinkedHashMap<String, List<String>>()
        // These hold the layer or matrix set being read: they are reset at its start tag and
        // copied out at its end tag.
        var layerId = ""
        val formats = ArrayList<String>()
        val styles = ArrayList<String>()
        val links = ArrayList<String>()
        var setId = ""
        val matrices = ArrayList<String>()

        var event = parser.eventType
        while (event != XmlPullParser.END_DOCUMENT) {
            if (event == XmlPullParser.START_TAG) {
                val name = parser.name
                val parent = path.lastOrNull()
                val grandparent = path.getOrNull(path.size - 2)
                // Elements read as whole text. Value counts only inside a GetTile Get, where it
                // lists encodings. TileMatrixSet counts only as a link inside TileMatrixSetLink,
                // because under Contents it is a container.
                val isText = name == "Identifier" || name == "Format" || (name == "Value" && getHref != null) ||
                    (name == "TileMatrixSet" && parent == "TileMatrixSetLink")
                if (isText) {
                    // nextText() consumes the end tag, so text elements are never pushed on the path.
                    val text = parser.nextText().trim()
                    // The first matching branch wins. An Identifier's meaning comes from its
                    // parent: the layer id under Layer, a style under Style, the set id under a
                    // top-level TileMatrixSet and a matrix id under TileMatrix. Texts that match
                    // no branch are read and dropped.
                    when {
                        name == "Value" -> encodings.add(text)
                        name == "Format" && parent == "Layer" -> formats.add(text)
                        name == "TileMatrixSet" -> links.add(text)
                        parent == "Layer" -> layerId = text
                        parent == "Style" && grandparent == "Layer" -> styles.add(text)
                        parent == "TileMatrixSet" && grandparent == "Contents" -> setId = text
                        parent == "TileMatrix" && grandparent == "TileMatrixSet" -> matrices.add(text)
                    }
                } else {
                    when {
                        name == "Operation" && parent == "OperationsMetadata" ->
                            inGetTile = parser.getAttributeValue(null, "name") == "GetTile"
                        // Each Get starts a fresh encodings list, so the Values of an earlier Get
                        // don't count.
                        name == "Get" && inGetTile -> {
                            getHref = parser.getAttributeValue(XLINK_NS, "href")
                            encodings.clear()
                        }
                        name == "Contents" -> hasContents = true
                        name == "Layer" && parent == "Contents" -> {
                            layerId = ""
                            formats.clear(); styles.clear(); links.clear()
                        }
                        name == "TileMatrixSet" && parent == "Contents" -> {
                            setId = ""
                            matrices.clear()
                        }
                    }
                    path.add(name)
                }
            } else if (event == XmlPullParser.END_TAG) {
                // After the pop, parent is the enclosing element, so the Layer and TileMatrixSet
                // checks below see Contents for top-level ones.
                val name = path.removeAt(path.size - 1)
                val parent = path.lastOrNull()
                when {
                    name == "Operation" -> inGetTile = false
                    // The first GetTile endpoint that allows KVP, or names no encoding.
                    name == "Get" && getHref != null -> {
                        // For example, a Get listing only RESTful is skipped, and a later Get
                        // listing KVP is taken.
                        if (getTileUrl == null && (encodings.isEmpty() || "KVP" in encodings)) getTileUrl = getHref
                        getHref = null
                    }
                    // Copies are stored because the working lists are cleared at the next Layer.
                    name == "Layer" && parent == "Contents" ->
                        layers.add(WmtsLayerInfo(layerId, formats.toList(), styles.toList(), links.toList()))
                    name == "TileMatrixSet" && parent == "Contents" -> matrixSets[setId] = matrices.toList()
                }
            }
            event = parser.next()
        }
        if (!hasContents) return null
        // Without a GetTile URL, the capabilities address minus its query is used; when parse runs
        // with no earlier read, this gives null.
        val tileUrl = getTileUrl ?: baseUrl ?: return null
        return WmtsCapabilities(tileUrl, layers, matrixSets)
    }

    private companion object {
        const val XLINK_NS = "http://www.w3.org/1999/xlink"
        const val TIMEOUT_MS = 15_000
    }
}

/** Capabilities reader that remembers the caller's kind constant. */
class WmtsCapabilitiesLoader(val kind: Int) : WMTSCapabilitiesReader() {
    /**
     * Only delegates to read; kind is not consulted here.
     */
    fun load(url: String): WmtsCapabilities? = read(url)
}

/** The choice of layer, tile matrix set, style and format within a WMTS service. */
class WMTSLayerConfig(
    val capabilities: WmtsCapabilities,
    val tileMatrixSet: String,
    val layer: String,
    val style: String
) {
    var format: String = "image/png"
}

typealias WmtsLayerConfig = WMTSLayerConfig

/** Builds WMTS KVP GetTile URLs; the zoom level is the index of the tile matrix in its set. */
class WMTSTileSource(val config: WMTSLayerConfig) : TileSource {
    /**
     * The tile-matrix identifiers of the chosen set in document order; the index is the zoom.
     */
    private val matrices: List<String>

    /**
     * Throws IllegalArgumentException for an unknown layer, a set the layer doesn't link, a
     * missing set or a style the layer doesn't offer; an empty style list accepts any style.
     */
    init {
        val layer = config.capabilities.layers.firstOrNull { it.identifier == config.layer }
            ?: throw IllegalArgumentException("Unknown WMTS layer: ${config.layer}")
        require(config.tileMatrixSet in layer.matrixSets) {
            "Layer ${config.layer} does not link tile matrix set ${config.tileMatrixSet}"
        }
        matrices = config.capabilities.matrixSets[config.tileMatrixSet]
            ?: throw IllegalArgumentException("Unknown tile matrix set: ${config.tileMatrixSet}")
        require(layer.styles.isEmpty() || config.style in layer.styles) {
            "Layer ${config.layer} does not offer style ${config.style}"
        }
    }

    override fun getTileUrl(zoom: Int, x: Long, y: Long): String? {
        // A zoom outside the set gives no URL; for example, a set of 19 matrices serves zooms 0 to
        // 18.
        if (zoom !in matrices.indices) return null
        // TILEROW takes y and TILECOL takes x; names are URL-encoded and the numbers go in as they
        // are.
        return withQuerySeparator(config.capabilities.getTileUrl) +
            "SERVICE=WMTS&REQUEST=GetTile&VERSION=1.0.0" +
            "&LAYER=${encode(config.layer)}&STYLE=${encode(config.style)}" +
            "&FORMAT=${encode(config.format)}&TILEMATRIXSET=${encode(config.tileMatrixSet)}" +
            "&TILEMATRIX=${encode(matrices[zoom])}&TILEROW=$y&TILECOL=$x"
    }

    private fun encode(value: String): String = URLEncoder.encode(value, "UTF-8")
}

typealias WmtsTileSource = WMTSTileSource

/** Appends "?" or "&" so that query parameters can follow [url]; nothing when it already ends with one. */
internal fun withQuerySeparator(url: String): String = when {
    // For example, 'a?' stays as it is, 'a?b=1' becomes 'a?b=1&' and 'a' becomes 'a?'.
    url.endsWith("?") || url.endsWith("&") -> url
    url.contains('?') -> "$url&"
    else -> "$url?"
}
