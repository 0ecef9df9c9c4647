/*
 * Walks each tile of the entry's box and zoom range on the task's thread. Each tile is fetched
 * synchronously into the layer's cache path under the entry's folder. Progress, final status and
 * the closing message go through the task's service, and cancellation is checked after each tile.
 */
package unnamed

import android.app.Activity
import android.content.Context
import com.miberen.spain.R
import kotlinx.coroutines.runBlocking
import java.io.File

/** Downloads a bulk download's tiles (its box and zooms, from its layer's tile URLs) into its folder, with progress. */
class TileDownloadTask(activity: Activity, private val entry: BulkDownloadEntry) : LongRunningTask(activity) {
    private val context = activity.applicationContext

    override fun describe(context: Context): String = entry.name

    override fun run() {
        status = TaskStatus.Running
        val layer = BulkDownloadManager.getLayer(context, entry)
        // If the layer, its info, the entry's box or the tile source is missing, source is null.
        // Then no tile is fetched and the task ends with the error message.
        val source = layer?.info?.takeIf { entry.bbox != null }?.createTileSource()
        var failed = source == null
        var done = 0L
        val tiles = TileIterator()
        if (source != null) {
            service.setProgressMax(this, tiles.countTiles(entry.bbox, entry.zoomStart, entry.zoomEnd, entry.tileSize))
            TileIterator.forEachTile(tiles, entry.bbox, entry.zoomStart, entry.zoomEnd) { zoom, x, y ->
                try {
                    val file = layer!!.tileFile(File(entry.dirPath), zoom, x.toLong(), y.toLong()).apply { parentFile!!.mkdirs() }
                    // runBlocking holds this thread until the download returns, so tiles download
                    // one at a time.
                    runBlocking { FileDownloader.download(source.getTileUrl(zoom, x.toLong(), y.toLong())!!, DownloadSettings(), file) }
                } catch (e: Exception) {
                    // A failed tile is recorded but the walk goes on, and progress still counts
                    // it.
                    failed = true
                }
                service.updateProgress(this, ++done, entry.name)
                // Returning false stops forEachTile, so cancellation takes effect before the next
                // tile.
                !cancelled
            }
        }
        status = if (cancelled) TaskStatus.Cancelled else TaskStatus.Finished
        // Cancellation wins over failure: a cancelled run that also had failed tiles reports
        // op_cancelled.
        val message = if (cancelled) R.string.op_cancelled else if (failed) R.string.error_occurred else R.string.op_finished_successfully
        service.finish(this, message, true)
    }
}
