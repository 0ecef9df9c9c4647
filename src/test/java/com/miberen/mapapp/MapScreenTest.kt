package com.miberen.mapapp

import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.SeekBar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import unnamed.*

/** The map screen's jobs, each started from SpainMapsActivity. */
@RunWith(RobolectricTestRunner::class)
class MapScreenTest {
    private val activity by lazy { Robolectric.buildActivity(SpainMapsActivity::class.java).setup().get() }
    private val map by lazy { activity.getMapView() }

    /** Go Pro: a paid item offers the purchase (billing answers unpaid); the upgrade entry opens the store. */
    @Test
    fun goProShowsFeatureMenu() {
        LicenseState.premiumConfirmed = false
        for (row in 0..1) {
            DrawerAction(activity, 7).run()
            shadowOf(Looper.getMainLooper()).idle()
            (activity.supportFragmentManager.findFragmentByTag("feature_menu")!!.view as ViewGroup).getChildAt(row).performClick()
        }
        assertEquals(2048, (activity.supportFragmentManager.findFragmentByTag("dialog") as PurchaseInfoDialog).featureId)
        assertEquals("market://details?id=com.miberen.spain", shadowOf(activity).nextStartedActivity.dataString)
    }

    private fun choose(name: String): BaseTileCacheInfo? {
        DrawerAction(activity, 14).run()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        shadowOf(dialog).clickOnItem((0..99).first { dialog.listView.adapter.getItem(it) == name })
        return map.layer
    }

    /** Choose map: a user's layer, an overlay with its stored opacity, both in the legend; the slider sets the opacity; no extent, no zoom. */
    @Test
    fun chooseMapShowsLayerAndOverlay() {
        (DefaultLayerManager.INSTANCES.get(activity) as DefaultLayerManager)
            .addUserLayer("custom", "Mine", null, "https://tiles.example/{z}/{x}/{y}.png", 5, 18, "")
        activity.getSharedPreferences(OpacityUpdateTask.PREFS, 0).edit().putFloat("atl_hillshading", 40f).commit()
        assertEquals(5, choose("Mine")!!.minZoom)
        choose("Hillshading")
        assertEquals(listOf("Mine", "Hillshading"), activity.legend().legendItems!!.groups.map { it.title })
        fun panel(group: Int): ViewGroup {
            activity.legend().onChildClick(activity.legend().listView, map, group, 0, 0)
            return activity.legend().configPanelRoot.getChildAt(0) as ViewGroup
        }
        val slider = panel(1).let { it.getChildAt(it.childCount - 2) as SeekBar }
        assertEquals(40, slider.progress)
        slider.progress = 70
        assertEquals(70f, map.tiledOverlay!!.opacity)
        val center = map.mapCenter
        panel(0).let { it.getChildAt(it.childCount - 1).performClick() }
        assertEquals(center, map.mapCenter)
    }

    /** Choose map lists the user's imported files, WMS layer and archive by name; each is shown from its own file or service, up to its max zoom. */
    @Test
    fun chooseMapShowsUsersFilesAndServices() {
        for ((type, source) in listOf("tc.mbtiles" to "/a.mbtiles", "tc.mpsfrg" to "/b.map", "wms" to "https://wms.example/"))
            UserLayers.add(activity, UserLayers.Entry(type, type, source, 0, 15, "roads"))
        (DefaultLayerManager.INSTANCES.get(activity) as DefaultLayerManager).addOfflineArchive(null, java.io.File("/c.mbtiles"), "c", null, 8, 14)
        assertEquals(listOf("/a.mbtiles" to 15, "/b.map" to 15, "/c.mbtiles" to 14),
            listOf("tc.mbtiles", "tc.mpsfrg", "c").map { choose(it)!!.run { file to maxZoom() } })
        val wms = (choose("wms")!!.createTileSource() as WMSTileSource).config
        assertEquals(listOf("https://wms.example/", "roads"), listOf(wms.url, wms.layers))
    }

    /** "Show on map" of a cached map, at the start and later, shows its layer over its area. */
    @Test
    fun cachedLayerIntentShowsLayer() {
        fun showOnMap(layer: Class<*>) = Intent(activity, SpainMapsActivity::class.java)
            .putExtra("com.miberen.view.what", "com.miberen.cached_layer")
            .putExtra("blkDlId", (BulkDownloadManager.holder.getInstance(activity) as BulkDownloadManager)
                .add(BulkDownloadInfo().apply { name = "Area"; bbox = BBox(42.0, 40.0, 0.0, -2.0); cachedLayer = CachedLayer(layer.name) }))
        val shown = Robolectric.buildActivity(SpainMapsActivity::class.java, showOnMap(SpainAerialTileCacheInfo::class.java)).setup()
        assertEquals(GeoPoint(41.0, -1.0), shown.get().getMapView().mapCenter)
        shown.newIntent(showOnMap(MapaBaseDelIGNTileCacheInfo::class.java))
        assertEquals("IGN base map", shown.get().legend().legendItems!!.groups.single().title)
    }

    /** A tap on the map's overlay outside the band in view centres the map there; inside, or without callback, not. */
    @Test
    fun overlayTapCentresMap() {
        fun tap(y: Float) = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)
            .forEach { map.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 10f, y, 0)) }
        val start = map.mapCenter
        tap(map.height / 2f)
        assertEquals(start, map.mapCenter)
        val edge = map.fromScreen(10f, 10f)
        tap(10f)
        assertEquals(edge, map.mapCenter)
        (activity.mapOverlay!!.host as MapOverlayHost).callback = null
        tap(10f)
        assertEquals(edge, map.mapCenter)
    }
}
