/*
 * Shows the map legend in a fragment whose ViewSwitcher flips between an expandable legend list
 * (child 0) and a layer configuration panel (child 1). onCreateView binds every view field and
 * wires the back arrow and the panel title to slide back to the list. Tapping a LAYER child builds
 * a ConfigPanel for its configurable item, fills configPanelRoot and slides to child 1, while a
 * DESCRIPTION child opens its link through openUrl. Selection changes reach the panel only while
 * child 1 is showing. addLegendSection and buildLayerDescription turn a layer's legend entries
 * into HTML-tagged text, and showCoordinates fills the bottom bar with the formatted map centre
 * and starts a lookup coroutine.
 */
package com.miberen.mapapp

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import android.widget.ViewSwitcher

import androidx.fragment.app.Fragment

import com.miberen.spain.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import unnamed.ConfigPanel
import unnamed.ConfigurableItem
import unnamed.ConfigurableLayer
import unnamed.ConfigurableOverlay
import unnamed.ConfigurableSet
import unnamed.CoordinateFormat
import unnamed.CoordinateFormats
import unnamed.DetailedLegendEntry
import unnamed.DisplayConfig
import unnamed.InsetsSupport
import unnamed.LayerConfigPanel
import unnamed.LayerState
import unnamed.LazyValue
import unnamed.LegendAdapter
import unnamed.LegendEntry
import unnamed.LegendFragmentInit
import unnamed.LegendItem
import unnamed.LegendItemType
import unnamed.LegendSection
import unnamed.LinkLegendEntry
import unnamed.MapCenterLookup
import unnamed.MapLayer
import unnamed.MapViews
import unnamed.PointClickListener
import unnamed.SelectionListener
import unnamed.SelectionSource
import unnamed.SetConfigPanel
import unnamed.StatePair
import unnamed.TitleInsetsListener

class MapLegendFragment : Fragment(), ExpandableListView.OnChildClickListener, SelectionListener {

    /**
     * All lateinit view fields are assigned in onCreateView, so reading any of them before the
     * view exists throws UninitializedPropertyAccessException.
     */
    lateinit var listView: ExpandableListView
    /**
     * While this is null, onChildClick returns false and ignores the tap.
     */
    var legendItems: LegendAdapter? = null
    lateinit var configPanelRoot: LinearLayout
    lateinit var tvNoItems: TextView
    lateinit var viewSwitcher: ViewSwitcher
    lateinit var ivConfigBack: ImageView
    lateinit var tvConfigTitle: TextView
    lateinit var bottomContainer: View
    lateinit var tvCoords: TextView
    lateinit var progressContainer: View

    lateinit var rootView: View
    /**
     * Holds the panel last built by onChildClick and is not cleared when sliding back, which is
     * why onSelectionChanged also checks the displayed child.
     */
    var configPanel: ConfigPanel? = null
    var panelOpen = false

    val pendingState = StatePair(null, null)

    /**
     * The four lazy values use the same init class with this fragment and differ only by the
     * integer passed.
     */
    val layerLegendLoader = LazyValue(LegendFragmentInit(this, 0))

    @JvmField
    val overlayLegendLoader = LazyValue(LegendFragmentInit(this, 1))

    @JvmField
    val baseLegendLoader = LazyValue(LegendFragmentInit(this, 2))

    val tileLegendLoader = LazyValue(LegendFragmentInit(this, 3))

    /**
     * Appends exactly one section per call while the fragment has a context. A null or empty entry
     * list yields one item whose text is the zoom description. Otherwise there is one item per
     * entry, null entries included, and a DetailedLegendEntry gets its own text, a blank line,
     * then the zoom description, and is flagged detailed.
     */
    fun addLegendSection(
        sections: ArrayList<LegendSection>,
        layer: MapLayer,
        title: String,
        items: List<LegendEntry?>?,
    ) {
        // When the fragment is detached, nothing is added and the caller's list stays unchanged.
        val ctx = context ?: return
        val section = LegendSection(title)
        if (!items.isNullOrEmpty()) {
            for (i in items) {
                val itemDesc = LegendItem(LegendItemType.LAYER)
                itemDesc.layer = layer
                itemDesc.entry = i
                if (i is DetailedLegendEntry) {
                    itemDesc.text = StringBuilder().apply {
                        append(i.text(ctx))
                        append("<br/><br/>")
                        append(buildLayerDescription(layer))
                    }.toString()
                    itemDesc.detailed = true
                } else {
                    // A null entry still adds an item; its text is simply left unset.
                    i?.text(ctx)?.let { itemDesc.text = it }
                }
                section.items.add(itemDesc)
            }
        } else {
            val itemDesc = LegendItem(LegendItemType.LAYER)
            itemDesc.layer = layer
            itemDesc.text = buildLayerDescription(layer)
            section.items.add(itemDesc)
        }
        sections.add(section)
    }

    /**
     * Builds text such as "<map_zoom string>: 4 - 19" from the layer's zoom range and returns an
     * empty string when the fragment is detached.
     */
    fun buildLayerDescription(layer: MapLayer): String {
        val ctx = context ?: return ""
        val sb = StringBuilder()
        sb.append(ctx.getString(R.string.map_zoom))
        sb.append(": ${layer.minZoom()} - ${layer.maxZoom()}")
        // Only deprecated layers get the bold warning, separated by a blank line.
        if (layer.state() == LayerState.Deprecated) {
            sb.append("<br/><br/>")
            sb.append("<b>${ctx.getString(R.string.layer_deprecated_msg)}</b>")
        }
        return sb.toString()
    }

    /**
     * Any exception from startActivity, for example when no app handles the URI, is caught and
     * shown as a short toast naming the URL instead of crashing.
     */
    fun openUrl(url: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
            Toast.makeText(context, getString(R.string.no_activity_found_to_open_0, url),
                Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The host must be a SpainMapsActivity; the !! cast throws when there is no activity or it is
     * another type. Context and activity are checked before the coroutine launches, so a detach
     * returns early with the bar already shown.
     */
    fun showCoordinates() {
        val ctx = context ?: return

        val mapActivity = activity!! as SpainMapsActivity
        val mapView = mapActivity.getMapView()
        bottomContainer.visibility = View.VISIBLE
        val format = CoordinateFormats.get(ctx)
        val center = MapViews.getCenter(mapView)
        tvCoords.text = CoordinateFormat.format(format, ctx, center.lat, center.lon)
        // Clicking the bar hands the centre captured here to PointClickListener, so later map
        // moves do not change it.
        bottomContainer.setOnClickListener(PointClickListener(mapActivity, center, 10))

        // The progress view is made visible here, and this method never hides it.
        progressContainer.visibility = View.VISIBLE
        val mcv = mapActivity.getMapView()
        val cctx = context ?: return
        val currentActivity = activity ?: return
        CoroutineScope(Dispatchers.Main).launch(block = MapCenterLookup(currentActivity, this, mcv, cctx, mapActivity, null, 10))
    }

    override fun onSelectionCleared(tracker: SelectionSource, ids: LongArray) {
    }

    /**
     * Forwarding needs an existing panel, the panel page on screen, and a non-empty id array; an
     * empty array is ignored.
     */
    override fun onSelectionChanged(tracker: SelectionSource, ids: LongArray) {
        configPanel?.let { panel ->
            if (viewSwitcher.displayedChild == 1 && ids.isNotEmpty()) {
                panel.applySelection(tracker, ids.toList())
            }
        }
    }

    /**
     * Returns false only when the adapter is missing or a DESCRIPTION item has no entry. Every
     * other tap, including ones that change nothing, is consumed with true.
     */
    override fun onChildClick(
        expandableListView: ExpandableListView,
        v: View,
        groupPosition: Int,
        childPosition: Int,
        id: Long,
    ): Boolean {
        (legendItems ?: return false).let { items ->
            items.groups[groupPosition].items[childPosition].let { itemDesc ->
                when (itemDesc.type) {
                    LegendItemType.LAYER -> {
                        val item: ConfigurableItem? = itemDesc.configurable
                        // Layers and overlays share LayerConfigPanel, sets get SetConfigPanel, and
                        // any other item, including null, gets no panel.
                        val config1: ConfigPanel? = when (item) {
                            is ConfigurableLayer -> LayerConfigPanel(this, item)
                            is ConfigurableOverlay -> LayerConfigPanel(this, item)
                            is ConfigurableSet -> SetConfigPanel(this, item)
                            else -> null
                        }
                        // The field is overwritten even with null, so tapping an unconfigurable
                        // item stops selection forwarding to the earlier panel.
                        configPanel = config1
                        config1?.let { panel ->
                            configPanelRoot.removeAllViews()
                            tvConfigTitle.text = panel.title()
                            val getActivity = requireActivity()
                            val from = getActivity.layoutInflater
                            getActivity.let { panelActivity ->
                                panel.createView(panelActivity, from, configPanelRoot).let { view ->
                                    configPanelRoot.addView(view)
                                }
                            }
                            // The animations are set before displayedChild changes so this switch
                            // slides left; the back listener sets right-slide animations for the
                            // return.
                            viewSwitcher.setInAnimation(activity, R.anim.push_left_in)
                            viewSwitcher.setOutAnimation(activity, R.anim.push_left_out)
                            viewSwitcher.displayedChild = 1
                        }
                    }

                    // Link entries open their URL unless it is blank, detailed entries open their
                    // link only if it is non-null, and any other entry type does nothing.
                    LegendItemType.DESCRIPTION -> {
                        val d = itemDesc.entry ?: return false
                        if (d is LinkLegendEntry) {
                            d.url.let { url ->
                                if (!url.isBlank())
                                    openUrl(url)
                            }
                        } else if (d is DetailedLegendEntry) {
                            d.link?.let { url ->
                                openUrl(url)
                            }
                        }
                    }
                }
            }
        }
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // the container.
        return inflater.inflate(R.layout.frag_map_legend, container, false).apply {
            val context = requireContext()
            // The insets listener is installed only in edge-to-edge mode.
            if (DisplayConfig.edgeToEdge) {
                InsetsSupport.setInsetsListener(
                    findViewById<LinearLayout>(R.id.title_container),
                    TitleInsetsListener(1)
                )
            }
            // The qualifier is needed because, inside apply on the inflated View, a bare rootView
            // would resolve to View.getRootView rather than this fragment's field.
            this@MapLegendFragment.rootView = findViewById(R.id.root)
            // The listener returns true, so every touch on the title is consumed there.
            findViewById<View>(R.id.tv_title).setOnTouchListener { _, _ -> true }
            viewSwitcher = findViewById(R.id.viewswitcher)
            listView = findViewById(R.id.expandable_listview)
            // Rows that cannot take focus leave child clicks to the list itself.
            listView.setItemsCanFocus(false)
            listView.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE)
            progressContainer = findViewById(R.id.progress)
            configPanelRoot = findViewById(R.id.configpanel_root)
            tvNoItems = findViewById(R.id.tv_no_items)
            ivConfigBack = findViewById(R.id.iv_config_back)
            tvConfigTitle = findViewById(R.id.tv_config_title)
            bottomContainer = findViewById(R.id.bottom_container)
            tvCoords = findViewById(R.id.tv_coords)

            // This listener is shared by the back arrow and the panel title; it only switches to
            // the list and leaves configPanel set.
            val onClick = View.OnClickListener {
                viewSwitcher.setInAnimation(context, R.anim.push_right_in)
                viewSwitcher.setOutAnimation(context, R.anim.push_right_out)
                viewSwitcher.displayedChild = 0
            }
            ivConfigBack.setOnClickListener(onClick)
            tvConfigTitle.setOnClickListener(onClick)
        }
    }

}
