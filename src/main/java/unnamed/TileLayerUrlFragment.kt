/*
 * Wizard step where the user enters a tile server URL and picks a zoom range, with a map preview.
 * Its layout is bound to an activity-scoped TileLayerViewModel that other steps share. The first
 * Next click with a non-empty URL starts a parse through createTileCache and TileCacheTask. Once
 * the URL is parsed, Next fills in a blank layer name and cache name from the URL's host and
 * reports the validation result. The seekbar writes zoomStart and zoomEnd and moves the preview,
 * but only after parsing.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import androidx.fragment.app.activityViewModels
import com.miberen.mapapp.TileMapPreviewFragment
import com.miberen.mapapp.view.SegmentsSeekbar
import com.miberen.mapapp.view.SegmentsSeekbarTouchIndicatorView
import com.miberen.spain.R
import de.miberen.tilemapview.tcs.CustomTileCacheInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

class TileLayerUrlFragment : BaseTileFragment(), SeekbarChangeListener {

    override val isBackEnabled: Boolean
        get() = false

    lateinit var zoomContainer: View
    lateinit var sbZoomLlevelTouchIndicator: SegmentsSeekbarTouchIndicatorView
    lateinit var sbZoomLevel: SegmentsSeekbar
    lateinit var mapContainer: View
    lateinit var etBaseUrl: EditText

    /**
     * Always true, so a non-empty, unparsed URL is always parsed before the step can advance.
     */
    private val autoValidate = true

    /**
     * The button reads "parse" until a parse succeeds without error, then "next".
     */
    override val nextButtonTextRes: Int
        get() = if (viewModel.hasError || !viewModel.isParsed) R.string.bt_parse else R.string.next


    override val isNextEnabled: Boolean
        get() = viewModel.isParsed

    /**
     * Scoped to the activity, so values set here are seen by the other fragments of that activity.
     */
    val viewModel by activityViewModels<TileLayerViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding gets the model before its root is returned, so the layout's bindings read
        // this fragment's model.
        val view = FragAddTiledOnlineLayerUrlBinding.inflate(inflater, container, false).run {
            viewModel = this@TileLayerUrlFragment.viewModel
            root
        }
        etBaseUrl = view.findViewById(R.id.et_base_url)
        etBaseUrl.setOnEditorActionListener(UrlEditorActionListener(this))
        view.findViewById<CheckBox>(R.id.cb_check).visibility = View.GONE

        zoomContainer = view.findViewById(R.id.zoom_container)
        sbZoomLlevelTouchIndicator = view.findViewById(R.id.sbZoomLlevelTouchIndicator)
        sbZoomLevel = view.findViewById(R.id.sbZoomLlevel)
        sbZoomLevel.setIndicatorView(sbZoomLlevelTouchIndicator)
        sbZoomLevel.setSeekbarChangeListener(this)
        // The seekbar shows the model's range; it can be moved once a layer is parsed.
        viewModel.run {
            sbZoomLevel.minValue = minZoom; sbZoomLevel.maxValue = maxZoom
            sbZoomLevel.valueLow = zoomStart; sbZoomLevel.valueHigh = zoomEnd
        }
        // The zoom controls stay hidden until a layer is parsed, matching the early returns in the
        // zoom callbacks.
        if (!viewModel.isParsed) zoomContainer.visibility = View.GONE

        mapContainer = view.findViewById(R.id.ll_mapview)
        val f = childFragmentManager.findFragmentById(R.id.map)
        // The child fragment at R.id.map must be a TileMapPreviewFragment, or this cast throws.
        mapFragment = f as TileMapPreviewFragment
        // Preview gestures are off, so the map's zoom changes only through the seekbar.
        mapHost().setGesturesEnabled(false)

        return view
    }

    override fun onDetachCleanup() {
    }

    override fun onNextClicked(vc: ViewCallback) {
        val notEmpty = Validation.checkNotEmpty(
            etBaseUrl,
            getString(R.string.err_field_must_not_be_empty)
        )

        if (autoValidate && notEmpty && !viewModel.isParsed) {
            // vc goes to ParseCallback, and this path returns without calling vc.onResult itself.
            createTileCache(null, ParseCallback(vc, this))
            return
        }

        viewModel.apply {
            if (baseUrl.isNotBlank()) {
                baseUrl.substringAfter("://").split("/", ":").apply {
                    if (isNotEmpty()) {
                        if (layerName.isBlank()) {
                            // The layer name comes from the host: the text after the scheme, up to
                            // "/" or a port. For example, "open maps/{z}/{x}/{y}" gives "Open Maps".
                            val words = first().split(" ")
                            // capitalized words, separated by a single space
                            layerName = buildString {
                                // Empty pieces from repeated spaces are skipped, so "open  maps"
                                // still gives "Open Maps".
                                words.forEach { word ->
                                    if (word.isNotEmpty()) {
                                        // Here isNotEmpty refers to the text built so far, so a
                                        // space goes only between words, never before the first.
                                        if (isNotEmpty()) {
                                            append(" ")
                                        }
                                        append(word.replaceFirstChar { it.uppercaseChar() })
                                    }
                                }
                            }
                        }

                        if (cacheName.isBlank())
                            // Only a blank cache name is filled, so a user's entry is kept. For
                            // example, layer name "Open_Maps Pro" gives "OpenMapsPro".
                            cacheName = layerName.replace(" ", "").replace("_", "")
                    }
                }
            }
        }

        // The flag passed is true when the URL field was empty.
        vc.onResult(ViewCallback.ValidationResult(!notEmpty))
    }

    /* create tile cache */
    fun createTileCache(listener: CacheCreatedListener?, callback: ParseCallback?) {
        val ctx = requireContext()

        viewModel.apply {
            // The previous parse's cache file is deleted first, so repeated parses leave at most
            // one file behind.
            this.cacheFile?.apply {
                if (exists()) {
                    delete()
                }
            }

            // The same timestamp string names the cache file and is passed to buildCacheInfo,
            // tying the cache info to that file.
            val time = System.currentTimeMillis().toString()
            this.cacheFile = File(CacheDirs.externalDir(ctx), time)

            val cacheInfo = buildCacheInfo(
                ctx,
                serverTypes[selectedIndex],
                baseUrl,
                minZoom,
                "test",
                time,
                ".png",
                zoomEnd,
                zoomStart,
                usesTMS = true,
                pseudoMercator = false
            )

            // If the built info is not a CustomTileCacheInfo, no task runs and neither the
            // callback nor the listener is called.
            val customCacheInfo = cacheInfo.info as? CustomTileCacheInfo
            if (customCacheInfo == null) {
                return
            }

            // A new coroutine on the main dispatcher runs TileCacheTask, which receives the
            // callback and the listener.
            CoroutineScope(Dispatchers.Main).launch {
                TileCacheTask(
                    this@TileLayerUrlFragment,
                    customCacheInfo,
                    callback,
                    listener
                ).run()
            }
        }
    }

    override fun onZoomStarted(zoom: Int) {
        if (viewModel.isParsed.not()) return

        // The low seekbar value becomes zoomStart and the preview zooms to it.
        viewModel.zoomStart = zoom
        mapHost().mapView()
            .setZoom(zoom)
    }

    override fun onZoomChanged(zoom: Int) {
        if (viewModel.isParsed.not()) return

        // The high seekbar value becomes zoomEnd, and the preview zooms to that level too.
        viewModel.zoomEnd = zoom
        mapHost().mapView().setZoom(zoom)
    }

}
