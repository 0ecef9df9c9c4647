package com.miberen.mapapp.wizard

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import com.miberen.mapapp.AddLocalRenderedMapActivity
import com.miberen.mapapp.SpainMapsActivity
import com.miberen.mapapp.mapdatasets.MapDataSetsListActivity
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.*
import java.io.File
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class AssistantAndWizardsTest {
    private val ctx = RuntimeEnvironment.getApplication()

    private fun <T> await(expected: T, value: () -> T) {
        waitFor { value() == expected }
        assertEquals(expected, value())
    }

    /** No Uri shows its error; a picked file and the awaited image name survive a recreation; invoke starts the import. */
    @Test
    fun assistantErrorStateAndInvoke() {
        assertEquals(View.VISIBLE, Robolectric.buildActivity(AddMapAssistantActivity::class.java).setup().get().tvError.visibility)
        val c = Robolectric.buildActivity(AddMapAssistantActivity::class.java, Intent().putExtra("pickMap", 2)).setup()
        shadowOf(c.get()).nextStartedActivityForResult
        val file = File(ctx.cacheDir, "a.mbtiles").apply { writeText("SQLite format 3\u0000") }
        c.get().onActivityResult(2, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        c.get().expectedFileName = "a.png"
        c.recreate()
        await("a.mbtiles") { c.get().tvName.text.toString() }
        assertNull(shadowOf(c.get()).nextStartedActivityForResult)
        assertEquals("a.png", c.get().expectedFileName)
        @Suppress("UNCHECKED_CAST")
        runBlocking { coroutineScope(AddMapAssistantSuspend(c.get(), null, 0) as suspend CoroutineScope.() -> Unit) }
        await(true) { c.get().isFinishing }
        assertEquals(AddMBTilesLayerFragmentActivity::class.java.name, shadowOf(c.get()).nextStartedActivity.component!!.className)
    }

    /** The tiled wizard: range hidden until parsed, host as name, pages driven by the pager; a preset's range is saved. */
    @Test
    fun tiledWizardSavesShownRange() {
        ctx.getSharedPreferences(LicenseChecks.PREFS, 0).edit().putBoolean(LicenseChecks.KEY_PREMIUM, true).commit()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { it.sendResponseHeaders(200, 1); it.responseBody.use { o -> o.write(1) } }
        server.start()
        val url = "http://127.0.0.1:${server.address.port}/{z}/{x}/{y}.png"
        val a = Robolectric.buildActivity(AddTiledOnlineLayerFragmentActivity2::class.java).setup().get()
        waitFor { a.fragment.getPage(0)?.view != null }
        val page = a.fragment.getPage(0) as TileLayerUrlFragment
        assertEquals(listOf(View.GONE, 18), listOf(page.zoomContainer.visibility, page.sbZoomLevel.valueHigh))
        page.etBaseUrl.setText(url)
        a.fragment.next()
        await(1) { a.fragment.currentPage }
        assertEquals(listOf("127.0.0.1", false), listOf(page.viewModel.layerName, a.fragment.viewPager.isUserInputEnabled))
        a.onBackRequested()
        page.viewModel.presets = arrayListOf(TileLayerPreset("L", url, null, 256, 3, 9))
        a.onPresetSelected(1, 0)
        await(true) { page.viewModel.isParsed }
        a.fragment.next()
        await(1) { a.fragment.currentPage }
        a.fragment.next()
        server.stop(0)
        assertEquals(listOf(3, 9), UserLayers.list(ctx).single().run { listOf(minZoom, maxZoom) })
    }

    /** Map data sets (drawer kind 10) list the app's Mapsforge maps; a chosen one is previewed once read, as the assistant's file is. */
    @Test
    fun mapDataSetsPreviewChosenMap() {
        val map = File(StorageHelper.getAppDir(ctx, "mapsforge"), "spain.map")
        map.writeBytes("mapsforge binary OSM".toByteArray() + ByteArray(40))
        File(map.parent, "bad.map").writeText("x")
        val main = Robolectric.buildActivity(SpainMapsActivity::class.java).setup().get()
        DrawerAction(main, 10).run()
        val a = Robolectric.buildActivity(MapDataSetsListActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val preview = { a.supportFragmentManager.fragments.singleOrNull() as MapPreviewFragment? }
        a.composer.nodes.first { it.text == "spain.map" }.click()
        await(map) { preview()?.mapView?.previewFile }
        a.composer.nodes.first { it.text == "bad.map" }.click()
        await(View.VISIBLE) { preview()?.tvText?.visibility }
        val r = Robolectric.buildActivity(AddLocalRenderedMapActivity::class.java, Intent().putExtra("fpath", map.path)).setup().get()
        await(map) { (r.supportFragmentManager.fragments.single() as MapPreviewFragment).mapView.previewFile }
    }
}
