package com.miberen.mapapp

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentActivity
import com.miberen.spain.R
import unnamed.BBox
import unnamed.BaseTileCacheInfo
import unnamed.BulkDownloadManager
import unnamed.ConfigurableItem
import unnamed.LegendAdapter
import unnamed.LegendItemType
import unnamed.LegendSection
import unnamed.LinkLegendEntry
import unnamed.MapTapOverlay
import unnamed.OpacityUpdateTask
import unnamed.SpecificsProvider
import unnamed.TiledOverlay

/**
 * The main screen: the map with the navigation drawer at the start and the legend at the end. A
 * drawer entry's action waits in pendingDrawerAction and runs once the drawer has closed.
 */
class SpainMapsActivity : FragmentActivity() {

    var pendingDrawerAction: Runnable? = null

    private lateinit var drawer: DrawerLayout
    private lateinit var mapView: ScreenTileMapView2

    /** Made again at each layout, so that its band fits the map view. */
    var mapOverlay: MapTapOverlay? = null

    fun getDrawer(): DrawerLayout = drawer

    fun getMapView(): ScreenTileMapView2 = mapView

    fun setZoom(zoom: Int) = mapView.setZoom(zoom)

    fun canRunDrawerAction(): Boolean = !isFinishing

    fun legend(): MapLegendFragment = supportFragmentManager.findFragmentByTag(TAG_LEGEND) as MapLegendFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        drawer = findViewById(R.id.drawer)
        mapView = findViewById(R.id.mapview)
        mapView.layer = SpecificsProvider.get(this).tileCacheClasses[0].getDeclaredConstructor().newInstance() as BaseTileCacheInfo
        showCachedLayer(intent)
        mapView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            mapOverlay?.dispose()
            mapOverlay = MapTapOverlay(this, mapView)
        }
        mapView.setOnTouchListener { _, e ->
            if (e.action == MotionEvent.ACTION_UP) mapOverlay?.onTap(e.x, e.y)
            true
        }

        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.nav_drawer, NavigationDrawerFragment(), TAG_DRAWER)
                .add(R.id.legend_drawer, MapLegendFragment(), TAG_LEGEND)
                .commit()
        }

        drawer.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerOpened(drawerView: View) {
                if (drawerView.id == R.id.legend_drawer) legend().showCoordinates()
            }

            override fun onDrawerClosed(drawerView: View) {
                val action = pendingDrawerAction
                pendingDrawerAction = null
                action?.run()
            }
        })
    }

    override fun onStart() {
        super.onStart()
        showLegend()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        showCachedLayer(intent)
        showLegend()
    }

    /** "Show on map" of the cached maps list: shows the download's layer over its area. */
    private fun showCachedLayer(intent: Intent?) {
        if (intent?.getStringExtra("com.miberen.view.what") != "com.miberen.cached_layer") return
        val entry = (BulkDownloadManager.holder.getInstance(this) as BulkDownloadManager)
            .getEntry(intent.getLongExtra("blkDlId", -1)) ?: return
        val layer = BulkDownloadManager.getLayer(this, entry) ?: return
        entry.bbox?.let { mapView.mapCenter = BBox.centerOf(it) }
        setLayer(layer.info)
    }

    /** Shows a base layer, or an overlay with the opacity stored for it. */
    fun setLayer(info: BaseTileCacheInfo) {
        if (info.isOverlay) mapView.tiledOverlay = TiledOverlay(info).apply {
            opacity = getSharedPreferences(OpacityUpdateTask.PREFS, MODE_PRIVATE).getFloat(info.guid, opacity)
        } else mapView.layer = info
        mapView.postInvalidate()
    }

    /** Lists the shown base layer and overlay. */
    fun showLegend() = showLegend(listOfNotNull(mapView.layer, mapView.tiledOverlay?.layer))

    /**
     * Lists the legends of the given layers. Rows of a layer open its configuration panel; rows
     * whose entry carries a link open the link.
     */
    fun showLegend(layers: List<BaseTileCacheInfo>) {
        val legend = legend()
        val sections = ArrayList<LegendSection>()
        for (layer in layers)
            legend.addLegendSection(sections, layer, layer.name(this), layer.getLegendItems(this))
        for (row in sections.flatMap { it.items }) {
            row.configurable = row.layer as? ConfigurableItem
            if ((row.entry as? LinkLegendEntry)?.url.isNullOrBlank().not())
                row.type = LegendItemType.DESCRIPTION
        }
        val adapter = LegendAdapter(this, sections)
        legend.legendItems = adapter
        legend.listView.setAdapter(adapter)
        legend.listView.setOnChildClickListener(legend)
        for (i in sections.indices) legend.listView.expandGroup(i)
    }

    companion object {
        const val TAG_DRAWER = "drawer"
        const val TAG_LEGEND = "legend"
    }
}
