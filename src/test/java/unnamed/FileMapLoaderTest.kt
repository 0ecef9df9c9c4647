/*
 * Builds a small SQLite file with MBTiles metadata and tiles tables, then loads it through
 * MapFiles.loadInBackground for zoom 3 and checks the name, the bounds and the tile count it
 * reads.
 */
package unnamed

import android.database.sqlite.SQLiteDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class FileMapLoaderTest {

    /** An MBTiles file is read in the background: its metadata and the tiles of the zoom level. */
    @Test
    fun loadsMbtilesInBackground() {
        val context = RuntimeEnvironment.getApplication()
        val dir = Files.createTempDirectory("maps").toFile()
        val file = File(dir, "sierra.mbtiles")
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE metadata (name TEXT, value TEXT)")
            db.execSQL("CREATE TABLE tiles (zoom_level INTEGER, tile_column INTEGER, tile_row INTEGER, tile_data BLOB)")
            for ((k, v) in listOf("name" to "Sierra", "format" to "png", "bounds" to "-4.2,40.6,-3.8,41.0"))
                db.execSQL("INSERT INTO metadata VALUES (?, ?)", arrayOf(k, v))
            for ((z, x) in listOf(3 to 1, 3 to 2, 4 to 5))
                // Two tiles are at zoom 3 and one is at zoom 4, each with a single byte of data.
                db.execSQL("INSERT INTO tiles VALUES (?, ?, 0, x'00')", arrayOf(z, x))
        }

        val info = runBlocking { MapFiles.loadInBackground(context, file, 3) }
        assertEquals("Sierra", info.name)
        // Metadata bounds are west,south,east,north. "-4.2,40.6,-3.8,41.0" becomes BBox(41.0,
        // 40.6, -3.8, -4.2), with north and south first, then east and west.
        assertEquals(BBox(41.0, 40.6, -3.8, -4.2), info.bounds)
        // Only the two tiles at the requested zoom 3 are counted; the zoom-4 tile is not.
        assertEquals(2, info.tileCount)
    }
}
