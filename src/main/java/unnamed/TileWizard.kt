package unnamed

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModel
import com.miberen.mapapp.TileMapPreviewFragment
import com.miberen.spain.R
import de.miberen.tilemapview.tcs.CustomTileCacheInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/** A wizard page that can preview a tile layer in its map fragment. */
abstract class BaseTileFragment : WizardPage() {
    var mapFragment: TileMapPreviewFragment? = null

    fun mapHost(): TileMapPreviewFragment = mapFragment!!

    open fun onDetachCleanup() {
    }

    override fun onDetach() {
        super.onDetach()
        onDetachCleanup()
    }
}

/** Takes the result of a page's check. */
fun interface ViewCallback {
    fun onResult(result: ValidationResult)

    class ValidationResult(val hasError: Boolean)
}

interface SeekbarChangeListener {
    fun onZoomStarted(zoom: Int)
    fun onZoomChanged(zoom: Int)
}

/** Told when a test layer has been made and its test tile loaded. */
interface CacheCreatedListener {
    fun onCacheCreated(info: CustomTileCacheInfo)
}

/** The state of the tiled-online-layer wizard. */
class TileLayerViewModel : ViewModel() {
    var baseUrl = ""
    var layerName = ""
    var cacheName = ""
    var cacheFile: File? = null

    /** The servers put in for {s}; selectedIndex picks one. */
    var serverTypes = arrayOf("")
    var selectedIndex = 0

    @JvmField
    var minZoom = 0
    var zoomStart = 0
    var zoomEnd = 18
    var isParsed = false
    var hasError = false

    /** What a preset fills in besides the URL and name. */
    var attribution = ""
    @JvmField
    var maxZoom = 18
    @JvmField
    var tileSize = 256
    @JvmField
    var apiKey: String? = null
    @JvmField
    var apiKeyRequired = false
    @JvmField
    var apiKeyVisibility = View.GONE
    @JvmField
    var imageFormats: Array<Any?> = arrayOf("png", "jpg")
    @JvmField
    var imageFormatIndex = 0
    @JvmField
    var presets: ArrayList<TileLayerPreset>? = null

    /** Told the id of a changed property (0: all of them); the shown page's binding listens. */
    var onChanged: ((Int) -> Unit)? = null

    fun notifyChanged(id: Int) {
        onChanged?.invoke(id)
    }

    fun setUrl(url: String) {
        baseUrl = url
        notifyChanged(0)
    }

    /** The servers for {s}; the first one is used. */
    fun setServers(servers: Array<String>) {
        serverTypes = servers
        selectedIndex = 0
    }

    /** The tile layer of a URL template; pseudoMercator tells tiles in EPSG:3857, the grid of all layers here. */
    fun buildCacheInfo(
        context: Context, server: String, url: String, minZoom: Int, name: String, cacheName: String, ext: String,
        maxZoom: Int, previewZoom: Int, usesTMS: Boolean, pseudoMercator: Boolean,
    ): CacheInfoResult {
        val info = CustomTileCacheInfo(0, maxZoom, cacheName, ext, "custom_$cacheName", url, server, usesTMS)
        info.minZoom = minZoom
        info.name = name
        return CacheInfoResult(info)
    }
}

class CacheInfoResult(val info: BaseTileCacheInfo?)

/** The layout of the URL page, bound to the wizard's view model (the URL field edits baseUrl). */
class FragAddTiledOnlineLayerUrlBinding(val root: View) {
    private val etBaseUrl: EditText = root.findViewById(R.id.et_base_url)

    var viewModel: TileLayerViewModel? = null
        set(value) {
            field = value
            value?.let { etBaseUrl.setText(it.baseUrl) }
            value?.onChanged = { if (etBaseUrl.text.toString() != value?.baseUrl) etBaseUrl.setText(value?.baseUrl) }
        }

    init {
        etBaseUrl.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel?.baseUrl = s?.toString() ?: ""
            }
        })
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, container: ViewGroup?, attach: Boolean) =
            FragAddTiledOnlineLayerUrlBinding(inflater.inflate(R.layout.frag_add_tiled_online_layer_url, container, attach))
    }
}

/** The keyboard's done action checks the URL as the Next button does. */
class UrlEditorActionListener(val fragment: TileLayerUrlFragment) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_DONE) return false
        fragment.onNextClicked(ViewCallback { })
        return true
    }
}

object Validation {
    /** Marks an empty field with the error text. */
    @JvmStatic
    fun checkNotEmpty(field: EditText, error: String): Boolean {
        if (field.text.isNullOrBlank()) {
            field.error = error
            return false
        }
        return true
    }
}

/** After a test tile was loaded the page names the layer; a failed load reports an error. */
class ParseCallback(val vc: ViewCallback, val fragment: TileLayerUrlFragment) {
    fun onParsed(ok: Boolean) {
        if (ok) {
            fragment.onNextClicked(vc)
        } else {
            vc.onResult(ViewCallback.ValidationResult(true))
        }
    }
}

object CacheDirs {
    @JvmStatic
    fun externalDir(context: Context): File = context.getExternalFilesDir(null) ?: context.filesDir
}

/**
 * Loads one test tile of a new layer (zoom minZoom, tile 0/0): when it comes, the page counts as
 * parsed, the preview shows the layer and the zoom range can be set.
 */
class TileCacheTask(
    val fragment: TileLayerUrlFragment, val info: CustomTileCacheInfo,
    val callback: ParseCallback?, val listener: CacheCreatedListener?,
) {
    suspend fun run() {
        val url = info.createTileSource()?.getTileUrl(info.minZoom, 0, 0)
        val ok = url != null && withContext(Dispatchers.IO) { loads(url) }
        fragment.viewModel.isParsed = ok
        fragment.viewModel.hasError = !ok
        if (ok) {
            fragment.mapHost().mapView().layer = info
            fragment.zoomContainer.visibility = View.VISIBLE
            listener?.onCacheCreated(info)
        }
        callback?.onParsed(ok)
    }

    private fun loads(url: String): Boolean = try {
        val conn = URL(url).openConnection() as HttpURLConnection
        conn.connectTimeout = 15000
        conn.readTimeout = 15000
        try {
            conn.responseCode == 200 && conn.inputStream.use { it.readBytes().isNotEmpty() }
        } finally {
            conn.disconnect()
        }
    } catch (e: Exception) {
        AppLog.w("test tile $url: $e")
        false
    }
}
