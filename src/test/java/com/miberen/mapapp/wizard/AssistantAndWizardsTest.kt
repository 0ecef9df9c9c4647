/*
 * Robolectric tests spanning the import assistant, the tiled online wizard and the map data sets
 * screen. await polls through waitFor until a value equals the expected one and then asserts it.
 * The wizard test writes the premium preference before building the screen, then drives the pager
 * to Finish and checks both UserLayers and the layer manager. The data sets test writes a
 * Mapsforge file and an invalid one into the app's mapsforge folder. It reaches the list through
 * drawer action 10 of the main screen, whose started intent builds the list activity.
 */
package com.miberen.mapapp.wizard

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import com.miberen.mapapp.AddLocalRenderedMapActivity
import com.miberen.mapapp.SpainMapsActivity
import com.miberen.mapapp.mapdatasets.MapDataSetsListActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.*
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AssistantAndWizardsTest {
    private val ctx = RuntimeEnvironment.getApplication()

    /**
     * The assert after the wait reports the expected and actual values when they still differ.
     */
    private fun <T> await(expected: T, value: () -> T) {
        waitFor { value() == expected }
        assertEquals(expected, value())
    }

    /** No Uri shows its error; the picked file and awaited image survive a recreation; invoke imports. */
    @Test
    fun assistantErrorStateAndInvoke() {
        // With no intent data, the error text is shown.
        assertEquals(View.VISIBLE, buildActivity(AddMapAssistantActivity::class.java).setup().get().tvError.visibility)
        val c = buildActivity(AddMapAssistantActivity::class.java, Intent().putExtra("pickMap", 2)).setup()
        // The file starts with the SQLite header text and is passed as a file Uri rather than a
        // content Uri.
        val file = File(ctx.cacheDir, "a.mbtiles").apply { writeText("SQLite format 3\u0000") }
        c.get().onActivityResult(2, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        c.get().expectedFileName = "a.png"
        // Reading the started picker removes it from the shadow's queue, so a non-null entry after
        // recreation would mean the picker was opened again.
        shadowOf(c.get()).nextStartedActivityForResult
        c.recreate()
        val a = c.get()
        await("a.mbtiles") { a.tvName.text.toString() }
        assertEquals(listOf(null, "a.png"), listOf(shadowOf(a).nextStartedActivityForResult, a.expectedFileName))
        @Suppress("UNCHECKED_CAST")
        runBlocking { coroutineScope(AddMapAssistantSuspend(a, null, 0) as suspend CoroutineScope.() -> Unit) }
        await(true) { a.isFinishing }
        assertEquals(AddMBTilesLayerFragmentActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }

    /** Tiled wizard: the seekbar shows the model's range, hidden until parsed, a preset sets both; the pager drives the pages; Finish adds the layer. */
    @Test
    fun tiledWizardRangeAndPages() {
        ctx.getSharedPreferences(LicenseChecks.PREFS, 0).edit().putBoolean(LicenseChecks.KEY_PREMIUM, true).commit()
        val w = buildActivity(AddTiledOnlineLayerFragmentActivity2::class.java).setup().get()
        waitFor { w.fragment.getPage(0)?.view != null }
        val page = w.fragment.getPage(0) as TileLayerUrlFragment
        // Before parsing, the zoom container is hidden and the seekbar's high value is 18.
        assertEquals(listOf(View.GONE, 18), listOf(page.zoomContainer.visibility, page.sbZoomLevel.valueHigh))
        // The preset gives zooms 3 to 9 and server types a and b for the {s} placeholder.
        page.viewModel.presets = arrayListOf(TileLayerPreset("L", "http://127.0.0.1:1/{s}/{z}", null, 256, 3, 9, arrayOf("a", "b")))
        w.onPresetSelected(1, 0)
        assertEquals(listOf(3, 9), page.viewModel.run { listOf(zoomStart, zoomEnd) })
        // Setting currentItem directly moves to page 1, since swiping is disabled on the pager.
        w.fragment.viewPager.currentItem = 1
        assertEquals(listOf(1, false), listOf(w.fragment.currentPage, w.fragment.viewPager.isUserInputEnabled))
        waitFor { w.fragment.getPage(1)?.view != null }
        // next on the last page finishes the wizard; the saved layer is of type custom with the
        // preset's name and zooms.
        w.fragment.next()
        await(true) { w.isFinishing }
        assertEquals(listOf("custom", "L", 3, 9), UserLayers.list(ctx).single().run { listOf(type, name, minZoom, maxZoom) })
        // The layer is also the last one in the layer manager, and its URL fills {s} with a and
        // {z} with 1.
        val layer = (DefaultLayerManager.INSTANCES.get(ctx) as DefaultLayerManager).layers().last().tileCacheInfo as BaseTileCacheInfo
        assertEquals("http://127.0.0.1:1/a/1", layer.createTileSource()!!.getTileUrl(1, 0, 0))
    }

    /** Map data sets (drawer kind 10) list the app's Mapsforge maps; a chosen one, and the assistant's, is previewed once read. */
    @Test
    fun mapDataSetsPreviewChosenMap() {
        val map = File(StorageHelper.getAppDir(ctx, "mapsforge"), "spain.map")
        // A marker text followed by 40 zero bytes makes a readable map; bad.map holds a single
        // character.
        map.writeBytes("mapsforge binary OSM".toByteArray() + ByteArray(40))
        File(map.parent, "bad.map").writeText("x")
        val main = buildActivity(SpainMapsActivity::class.java).setup().get()
        DrawerAction(main, 10).run()
        val a = buildActivity(MapDataSetsListActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val preview = { a.supportFragmentManager.fragments.singleOrNull() as MapPreviewFragment? }
        // Clicking a list node opens the preview fragment, whose map view reads the file
        // asynchronously.
        a.composer.nodes.first { it.text == "spain.map" }.click()
        await(map) { preview()?.mapView?.previewFile }
        assertEquals(map.path, preview()!!.mapView.layer!!.file)
        // For bad.map the preview shows its text view instead of a map.
        a.composer.nodes.first { it.text == "bad.map" }.click()
        await(View.VISIBLE) { preview()?.tvText?.visibility }
        // The rendered-map screen previews the file given as fpath in the same way.
        val r = buildActivity(AddLocalRenderedMapActivity::class.java, Intent().putExtra("fpath", map.path)).setup().get()
        await(map) { (r.supportFragmentManager.fragments.single() as MapPreviewFragment).mapView.previewFile }
    }
}
