/*
 * Robolectric tests of the add-layer wizards and their premium gate. Each test first builds the
 * screen without the premium preference and sees it close, then writes the preference through
 * buyPremium and builds it again. The MBTiles test writes a small SQLite file with metadata and
 * tiles tables and passes its path as the fPath extra. It then checks the layer saved in
 * UserLayers and the portrait lock, which is held until destroy. The wizard tests wait with
 * waitFor, because pager pages and their views appear asynchronously, before they read a page or
 * its view model.
 */
package com.miberen.mapapp.wizard

import unnamed.waitFor
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.database.sqlite.SQLiteDatabase
import android.widget.Button
import com.miberen.spain.R
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import unnamed.LayerNamePage
import unnamed.LicenseChecks
import unnamed.TileLayerPreset
import unnamed.TileLayerUrlFragment
import unnamed.UserLayers
import unnamed.WmsServicePage
import java.io.File
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class AddLayerWizardsTest {
    private val ctx = RuntimeEnvironment.getApplication()

    /**
     * Commits the premium flag synchronously; only activities built after this call see it.
     */
    private fun buyPremium() = ctx.getSharedPreferences(LicenseChecks.PREFS, Context.MODE_PRIVATE).edit()
        .putBoolean(LicenseChecks.KEY_PREMIUM, true).commit()

    /** Without the feature the MBTiles screen tells so and closes; with it, it reads the file and adds the layer. */
    @Test
    fun mbtilesScreenBehindFeature() {
        val file = File(ctx.cacheDir, "alps.mbtiles")
        // The file holds just the two tables the screen reads, and use closes the database before
        // the activity opens it.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE metadata (name TEXT, value TEXT)")
            db.execSQL("CREATE TABLE tiles (zoom_level INTEGER, tile_column INTEGER, tile_row INTEGER, tile_data BLOB)")
            db.execSQL("INSERT INTO metadata VALUES ('name', 'Alps'), ('format', 'jpg')")
            // The tiles at zooms 3 and 9 set the zoom range: the saved layer must report minZoom 3
            // and maxZoom 9.
            db.execSQL("INSERT INTO tiles VALUES (3, 0, 0, x'00'), (9, 1, 1, x'00')")
        }
        val intent = Intent(ctx, AddMBTilesLayerFragmentActivity::class.java).putExtra("fPath", file.path)

        // Without premium the screen shows a toast with the pro-feature title and finishes at
        // once.
        val locked = Robolectric.buildActivity(AddMBTilesLayerFragmentActivity::class.java, intent).setup().get()
        assertEquals(ctx.getString(R.string.dlg_pro_version_feature_title), ShadowToast.getTextOfLatestToast())
        assertTrue(locked.isFinishing)
        // The refused screen never locked its orientation.
        assertFalse(locked.orientationLocked)

        buyPremium()
        val c = Robolectric.buildActivity(AddMBTilesLayerFragmentActivity::class.java, intent).setup()
        val a = c.get()
        assertFalse(a.isFinishing)
        // With premium the screen holds portrait while it is open.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, a.requestedOrientation)
        a.findViewById<Button>(R.id.bt_add).performClick()
        // single fails unless the click saved exactly one layer; the name comes from the metadata
        // row and the source is the absolute path of the file.
        val layer = UserLayers.list(ctx).single()
        assertEquals(listOf("Alps", file.absolutePath, 3, 9), listOf(layer.name, layer.source, layer.minZoom, layer.maxZoom))
        assertTrue(a.isFinishing)
        // Driving the controller through pause, stop and destroy releases the lock, so orientation
        // goes back to unspecified.
        c.pause().stop().destroy()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, a.requestedOrientation)
    }

    /** A preset fills the view model and loads its test tile; back steps through the pages, then closes. */
    @Test
    fun tiledOnlineWizardPresetAndBack() {
        // Without premium the tiled wizard also finishes as soon as it is created.
        assertTrue(Robolectric.buildActivity(AddTiledOnlineLayerFragmentActivity2::class.java).setup().get().isFinishing)
        buyPremium()
        val asked = ArrayList<String>()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Records each requested path and answers with a single byte, enough for the test tile
        // load.
        server.createContext("/") { ex ->
            asked.add(ex.requestURI.path)
            ex.sendResponseHeaders(200, 1)
            ex.responseBody.use { it.write(1) }
        }
        server.start()
        try {
            val a = Robolectric.buildActivity(AddTiledOnlineLayerFragmentActivity2::class.java).setup().get()
            // Page 0 and its view must exist before its view model and widgets are read.
            waitFor { a.fragment.pagerAdapter.getPage(0)?.view != null }
            val page = a.fragment.pagerAdapter.getPage(0) as TileLayerUrlFragment
            val vm = page.viewModel
            val url = "http://127.0.0.1:${server.address.port}/t/{z}/{x}/{y}.png"
            // The preset carries name, URL template, attribution, tile size 512, zooms 2 to 12,
            // server types, a key and format jpg; the asserts below check where each lands.
            vm.presets = arrayListOf(TileLayerPreset("Local", url, "© test", 512, 2, 12, arrayOf("a"), "key", "jpg"))

            // Selecting position 1 fills the model from the single preset in the list.
            a.onPresetSelected(1, 0)
            assertEquals(listOf(url, url, "© test"), listOf(vm.baseUrl, page.etBaseUrl.text.toString(), vm.attribution))
            assertEquals(listOf(512, 2, 12), listOf(vm.tileSize, vm.minZoom, vm.maxZoom))
            assertEquals("Local", vm.layerName)
            // A non-null key makes apiKeyRequired true, the first server type is "a", and format
            // jpg gives image format index 1.
            assertEquals(listOf(true, "a", 1), listOf(vm.apiKeyRequired, vm.serverTypes[0], vm.imageFormatIndex))
            assertEquals(listOf(2, 12), listOf(page.sbZoomLevel.valueLow, page.sbZoomLevel.valueHigh))
            // Parsing ends with one test tile request at the preset's minimum zoom 2, so the
            // template turns into /t/2/0/3.png.
            waitFor { vm.isParsed }
            assertEquals(listOf("/t/2/0/3.png"), asked)

            // next moves the pager asynchronously, so the test waits for page 1 before asserting.
            a.fragment.next()
            waitFor { a.fragment.viewPager.currentItem == 1 }
            assertEquals(1, a.fragment.viewPager.currentItem)
            // Back on page 1 steps to page 0 without closing; only a second back, on page 0,
            // finishes the wizard.
            a.onBackRequested()
            assertEquals(0, a.fragment.viewPager.currentItem)
            assertFalse(a.isFinishing)
            a.onBackRequested()
            assertTrue(a.isFinishing)
        } finally {
            // The server is stopped even when an assert fails, which frees its port and thread.
            server.stop(0)
        }
    }

    /** The WMS wizard checks its service page, proposes the layers as name, and steps back before it closes. */
    @Test
    fun wmsWizardBehindFeatureWithBack() {
        // The WMS wizard is gated the same way: without premium it finishes at once.
        assertTrue(Robolectric.buildActivity(AddWMSLayerFragmentActivity2::class.java).setup().get().isFinishing)
        buyPremium()
        val a = Robolectric.buildActivity(AddWMSLayerFragmentActivity2::class.java).setup().get()
        waitFor { a.wmsFragment.pagerAdapter.getPage(0)?.view != null }
        val service = a.wmsFragment.pagerAdapter.getPage(0) as WmsServicePage
        // With the URL and layers fields empty, next leaves the pager on page 0.
        a.wmsFragment.next()
        assertEquals(0, a.wmsFragment.viewPager.currentItem)
        service.etUrl.setText("http://127.0.0.1/wms")
        service.etLayers.setText("roads")
        // Once both fields are filled next advances, and the name page proposes the layers text
        // "roads" as the layer name.
        a.wmsFragment.next()
        waitFor { (a.wmsFragment.pagerAdapter.getPage(1) as LayerNamePage).view != null }
        assertEquals("roads", (a.wmsFragment.pagerAdapter.getPage(1) as LayerNamePage).layerName)
        // Back from the name page returns to the service page; a second back finishes.
        a.onBackRequested()
        assertEquals(0, a.wmsFragment.viewPager.currentItem)
        a.onBackRequested()
        assertTrue(a.isFinishing)
    }
}
