/*
 * Robolectric tests that drive the map screen, the Manage layers screen opened by drawer action 2
 * and the cached maps list it opens. Helpers build each screen from the intent the previous one
 * started, click menu items, confirm the latest alert dialog and register bulk downloads of a tiny
 * zoom-16 area. runTasks starts the long-running task service by hand. The last test serves tiles
 * from a local HTTP server set as the proxy.
 */
package com.miberen.mapapp

import android.app.Activity
import android.app.AlertDialog.BUTTON_POSITIVE
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import com.miberen.mapapp.lrt.JPCCurrentlyRunningTasksActivity
import com.miberen.mapapp.lrt.LongRunningTaskService
import com.miberen.mapapp.util.FileBrowseActivity
import com.miberen.mapapp.wizard.AddMapAssistantActivity
import com.miberen.mapapp.wizard.AddTiledOnlineLayerFragmentActivity2
import com.miberen.mapapp.wizard.AddWMSLayerFragmentActivity2
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog
import org.robolectric.shadows.ShadowToast.getTextOfLatestToast
import unnamed.BBox
import unnamed.BulkDownloadInfo
import unnamed.BulkDownloadManager
import unnamed.CacheDirs
import unnamed.CachedLayer
import unnamed.DefaultLayerManager
import unnamed.DrawerAction
import unnamed.MultiHelper
import unnamed.waitFor
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch

/** Manage layers (drawer kind 2), its menu and the cached maps list that it opens. */
@RunWith(RobolectricTestRunner::class)
class LayersAndCachedMapsTest {
    private val main = Robolectric.buildActivity(SpainMapsActivity::class.java).setup().get()
    /**
     * Lazy, so each test that uses it opens the layers screen once, from the intent that drawer
     * action 2 started on main.
     */
    private val layers by lazy {
        DrawerAction(main, 2).run()
        Robolectric.buildActivity(ManageLayersListFragmentActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    /**
     * Clicks the item and returns the intent it started, so each call expects one new activity.
     */
    private fun menu(id: Int): Intent = shadowOf(layers).run { clickMenuItem(id); nextStartedActivity }

    private fun ok() {
        getLatestAlertDialog().getButton(BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * With files false, the folder is never created, so the download has no tiles on disk; the
     * tiny bbox at a single zoom keeps the area small.
     */
    private fun download(name: String, files: Boolean = false) = File(main.cacheDir, name).let { dir ->
        File(dir, "1.png").takeIf { files }?.run { dir.mkdirs(); writeText("x") }
        (BulkDownloadManager.holder.getInstance(main) as BulkDownloadManager).add(BulkDownloadInfo().apply {
            this.name = name; dirPath = dir.path; areaType = "bbox"; bbox = BBox(40.4001, 40.4, -3.7, -3.7001)
            zoomStart = 16; zoomEnd = 16; cachedLayer = CachedLayer(SpainCatastralOverlay::class.java.name)
        })
    }

    private fun CachedMapsListActivity.choose(id: Long, item: Int) {
        select(id)
        (actionModeCallback as MultiHelper).onCachedItemSelected(actionMode, RoboMenuItem(item))
    }

    private fun cachedMaps() = Robolectric.buildActivity(CachedMapsListActivity::class.java, menu(4)).setup().get()

    private fun runTasks() = Robolectric.buildService(LongRunningTaskService::class.java).create().startCommand(0, 1)

    @Test
    fun menuOpensAddLayerScreensAndCachedMaps() {
        val opened = (0..4).map { menu(it) }
        assertEquals(listOf(AddMapAssistantActivity::class.java, AddTiledOnlineLayerFragmentActivity2::class.java,
            AddWMSLayerFragmentActivity2::class.java, FileBrowseActivity::class.java, CachedMapsListActivity::class.java).map { it.name },
            opened.map { it.component!!.className })
        // Returning a file Uri from the file browser, opened by item 3, leads to the offline
        // archive screen.
        shadowOf(layers).receiveResult(opened[3], Activity.RESULT_OK, Intent().setData(android.net.Uri.parse("file:///a.mbtiles")))
        assertEquals(AddOfflineArchiveMapActivity::class.java.name, shadowOf(layers).nextStartedActivity.component!!.className)
    }

    /** App layers show their own names; a long press deletes a user's layer, with its file only where the app wrote it. */
    @Test
    fun layersAreNamedAndDeleted() {
        // After both layers are deleted, the file in the cache dir must remain and the one under
        // mapfiles must be gone.
        val files = listOf(File(main.cacheDir, "own.mbtiles"), File(CacheDirs.externalDir(main), "mapfiles/imported.mbtiles"))
        for (file in files) {
            file.parentFile!!.mkdirs()
            file.writeText("x")
            (DefaultLayerManager.INSTANCES.get(main) as DefaultLayerManager).addOfflineArchive(null, file, file.name, null, 0, 18)
        }
        val list = (layers.supportFragmentManager.findFragmentByTag("layers") as ManageLayersListFragment).listView
        fun title(row: Int) = (list.adapter.getView(row, null, list) as TextView).text.toString()
        waitFor { list.adapter != null }
        val count = list.adapter.count
        // The last two rows are the added layers, own.mbtiles before imported.mbtiles; row 0 is an
        // app layer.
        assertEquals(listOf("IGN MTN raster map", "own.mbtiles"), listOf(title(0), title(count - 2)))
        // Deleting the last row first keeps the other row's index valid; each deletion is
        // confirmed, then the test waits for the count to drop to that row's index.
        for (row in listOf(count - 1, count - 2)) {
            list.onItemLongClickListener.onItemLongClick(list, null, row, 0)
            ok()
            waitFor { list.adapter.count == row }
        }
        assertEquals(listOf(count - 2, true, false), listOf(list.adapter.count) + files.map { it.exists() })
    }

    /** A deletion closes the action bar and the list keeps the rest, after the background delete too; a tile clean-up ends. */
    @Test
    fun deletionsEndAndListTheRest() {
        // Ids of downloads without, with and without tile files; each name carries its flag and
        // nanoTime so it stays unique.
        val (empty, full, kept) = listOf(false, true, false).map { download("d$it${System.nanoTime()}", it) }
        val list = cachedMaps()
        val rows = list.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ListView
        val count = rows.count
        list.choose(empty, 1)
        assertNull(list.actionMode)
        assertEquals(count - 1, rows.count)
        // Once the looper runs, the download with files asks for confirmation; ok() confirms it
        // and the delete goes on in the background.
        list.choose(full, 1)
        shadowOf(Looper.getMainLooper()).idle()
        ok()
        // Item 7 on the kept download queues the tile clean-up, which runs once runTasks starts
        // the service.
        list.choose(kept, 7)
        runTasks()
        val done = "Updating…: Operation finished successfully"
        // The finishing toast and the final row count are awaited together, because the deletion
        // and the clean-up each end in their own time.
        waitFor { getTextOfLatestToast() == done && rows.count == count - 2 }
        assertEquals(listOf(done, count - 2), listOf(getTextOfLatestToast(), rows.count))
    }

    /** Restart fetches the tiles from the layer's server into the download's folder; meanwhile the service's
     * notification opens the running tasks screen, which lists the download. */
    @Test
    fun restartDownloadsTilesListedAmongRunningTasks() {
        // The latch holds every tile response until the running tasks screen has been checked, so
        // the download is still running at that point.
        val gate = CountDownLatch(1)
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex -> gate.await(); ex.sendResponseHeaders(200, 4); ex.responseBody.use { it.write("tile".toByteArray()) } }
        server.start()
        // Routing plain HTTP through the local server as a proxy lets it answer for the layer's
        // tile host.
        System.setProperty("http.proxyHost", "127.0.0.1")
        System.setProperty("http.proxyPort", "${server.address.port}")
        try {
            cachedMaps().choose(download("Catastro"), 4)
            assertEquals("Download restarted: Catastro", getTextOfLatestToast())
            runTasks()
            val notes = shadowOf(main.application.getSystemService(NotificationManager::class.java))
            waitFor { notes.allNotifications.isNotEmpty() }
            val open = shadowOf(notes.allNotifications.single().contentIntent).savedIntent
            val screen = Robolectric.buildActivity(JPCCurrentlyRunningTasksActivity::class.java, open).setup().get()
            assertEquals(listOf("Catastro"), screen.tasks)
            gate.countDown()
            // Releasing the gate lets the tile arrive; the notification going away marks the end
            // of the task.
            waitFor { notes.allNotifications.isEmpty() }
            assertEquals(listOf("tile"), File(main.cacheDir, "Catastro/esCatasOverlay/16").walk().filter { it.isFile }.map { it.readText() }.toList())
        } finally {
            // Runs even when an assertion fails, so later tests don't go through the proxy and the
            // handler is not left waiting.
            System.clearProperty("http.proxyHost")
            gate.countDown()
            server.stop(0)
        }
    }
}
