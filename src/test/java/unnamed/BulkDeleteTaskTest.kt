/*
 * Runs the three jobs of BulkDeleteTask, each chosen by the constructor used. Given an entry, the
 * task deletes that download and its folder. Given a folder, it searches for files. Given entry
 * ids, it deletes the cached tiles in those downloads' areas. Entries are registered in the shared
 * BulkDownloadManager through entry(), and each task is run directly on the test thread.
 */
package unnamed

import com.miberen.mapapp.ManageLayersListFragmentActivity
import com.miberen.mapapp.SpainMTNRasterTSTileCacheInfo
import com.miberen.mapapp.lrt.LongRunningTaskService
import androidx.fragment.app.FragmentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.ln
import kotlin.math.tan

@RunWith(RobolectricTestRunner::class)
class BulkDeleteTaskTest {
    /**
     * The task service is started for the test and destroyed after each test by stopService.
     */
    private val service = Robolectric.setupService(LongRunningTaskService::class.java)
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val manager = BulkDownloadManager.holder.getInstance(activity) as BulkDownloadManager

    @After
    fun stopService() = service.onDestroy()

    /**
     * A nanoTime suffix gives every entry its own folder. Each folder holds one tile,
     * 10/501/386.png, and the entry covers zooms 10 to 11 over a small bbox.
     */
    private fun entry(): BulkDownloadEntry {
        val dir = File(activity.cacheDir, "blk" + System.nanoTime())
        File(dir, "10/501").mkdirs()
        File(dir, "10/501/386.png").writeText("x")
        val info = BulkDownloadInfo().apply {
            name = "Madrid"; dirPath = dir.path; areaType = "bbox"; bbox = BBox(40.45, 40.35, -3.65, -3.75)
            zoomStart = 10; zoomEnd = 11; cachedLayer = CachedLayer(SpainMTNRasterTSTileCacheInfo::class.java.name)
        }
        // add registers the info and returns its id; the entry read back from the manager is the
        // one the tasks receive.
        return manager.getEntry(manager.add(info))
    }

    /** State 0 deletes the entry and its folder with progress and the finished message; a cancelled one runs nothing. */
    @Test
    fun deletesEntryAndFolder() {
        val entry = entry()
        val task = BulkDeleteTask(activity, entry, null)
        task.run()
        assertFalse(File(entry.dirPath).exists())
        assertNull(manager.getEntry(entry.id))
        assertEquals(3L, task.progressMax)
        assertEquals("Operation finished successfully", task.resultMessage)
        assertEquals(TaskStatus.Finished, task.status)

        val kept = entry()
        // Calling cancel before run makes the task end as Cancelled without touching the folder.
        val cancelled = BulkDeleteTask(activity, kept, longArrayOf(kept.id))
        cancelled.cancel()
        cancelled.run()
        assertTrue(File(kept.dirPath).exists())
        assertEquals("Operation cancelled", cancelled.resultMessage)
        assertEquals(TaskStatus.Cancelled, cancelled.status)
    }

    /** State 1 counts the files whose name holds "_" and finishes with that sentence. */
    @Test
    fun searchesFiles() {
        val layers = Robolectric.buildActivity(ManageLayersListFragmentActivity::class.java).setup().get()
        val dir = File(activity.cacheDir, "search").apply { mkdirs() }
        File(dir, "sub/x_y").mkdirs()
        // The matching files are a_b.map and sub/d_e.map. c.map has no "_", and sub/x_y is a
        // folder, so the count is 2.
        listOf("a_b.map", "c.map", "sub/d_e.map").forEach { File(dir, it).writeText("m") }
        val task = BulkDeleteTask(layers, dir)
        task.run()
        assertEquals("Found 2 files in " + dir.absolutePath, task.resultMessage)
        assertEquals(TaskStatus.Finished, task.status)
        // sub/x_y exists but holds no files, so the search reports none.
        val empty = BulkDeleteTask(layers, File(dir, "sub/x_y"))
        empty.run()
        assertTrue(empty.resultMessage!!.startsWith("No matching files found in dir"))
    }

    /** State 2 deletes the cached tiles inside a bbox download's area and zooms, and only those. */
    @Test
    fun deletesCachedTilesOfArea() {
        val entry = entry()
        val layer = SpainMTNRasterTSTileCacheInfo()
        val lat = Math.toRadians(40.4)
        // Standard web-mercator tile maths at zoom 10 (1024 tiles a side): x = floor(176.3 / 360 ×
        // 1024) = floor(501.5) = 501.
        val x = floor((-3.7 + 180) / 360 * 1024).toInt()
        // For latitude 40.4°, ln(tan + sec) ≈ 0.772, so y = floor((1 − 0.772/π) / 2 × 1024) =
        // floor(386.2) = 386. That is the tile inside the Madrid bbox.
        val y = floor((1 - ln(tan(lat) + 1 / cos(lat)) / PI) / 2 * 1024).toInt()
        val cache = AppHelpers.getTileCacheDir(activity)
        val inside = File(cache, "${layer.cacheName}/10/$x/$y${layer.extension}")
        // Tile 0/0 at zoom 10 lies far outside the bbox, so it must survive the task.
        val outside = File(cache, "${layer.cacheName}/10/0/0${layer.extension}")
        listOf(inside, outside).forEach { it.parentFile!!.mkdirs(); it.writeText("tile") }

        // Id 12345 matches no entry; the known entry's tiles are still deleted.
        val task = BulkDeleteTask(activity, longArrayOf(entry.id, 12345))
        task.run()
        assertFalse(inside.exists())
        assertTrue(outside.exists())
        // Progress ends at the number of tiles of the bbox over zooms 10 and 11, computed with a
        // tile size of 256.
        assertEquals(TileIterator().countTiles(entry.bbox, 10, 11, 256), task.progress)
    }
}
