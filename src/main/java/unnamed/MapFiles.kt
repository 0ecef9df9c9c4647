package unnamed

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.DataInputStream
import java.io.File
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Reads map files (MBTiles, Mapsforge). */
object MapFiles {
    /** Reads the metadata of an MBTiles file and counts its tiles at the zoom level; of a Mapsforge map, its area. */
    @JvmStatic
    fun load(context: Context, file: File, zoom: Int): MapFileInfo {
        if (file.name.endsWith(".map", ignoreCase = true)) return loadMapsforge(file, zoom)
        require(file.name.endsWith(".mbtiles", ignoreCase = true)) { "not a map file: ${file.name}" }
        SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            val meta = HashMap<String, String>()
            db.rawQuery("SELECT name, value FROM metadata", null).use { c ->
                while (c.moveToNext()) meta[c.getString(0)] = c.getString(1)
            }
            val count = db.rawQuery("SELECT COUNT(*) FROM tiles WHERE zoom_level = ?", arrayOf(zoom.toString())).use { c ->
                if (c.moveToFirst()) c.getInt(0) else 0
            }
            // bounds are "west,south,east,north"
            val bounds = meta["bounds"]?.split(',')?.mapNotNull { it.trim().toDoubleOrNull() }?.takeIf { it.size == 4 }
                ?.let { BBox(it[3], it[1], it[2], it[0]) }
            return MapFileInfo(meta["name"], meta["format"], bounds, zoom, count)
        }
    }

    /** A Mapsforge header: the magic text, header size, version, file size and date, then the bounds in microdegrees. */
    private fun loadMapsforge(file: File, zoom: Int) = DataInputStream(file.inputStream().buffered()).use { d ->
        val magic = ByteArray(20).also { d.readFully(it) }
        require(String(magic, Charsets.ISO_8859_1) == "mapsforge binary OSM") { "not a Mapsforge map: ${file.name}" }
        d.skipBytes(24)
        val (south, west, north, east) = List(4) { d.readInt() / 1e6 }
        MapFileInfo(file.nameWithoutExtension, "mapsforge", BBox(north, south, east, west), zoom, 0)
    }

    /** Loads the previewed file in the background; the callback shows it, or why it can't be read. */
    @JvmStatic
    fun preview(fragment: MapPreviewFragment, request: PreviewRequest, callback: PreviewCallback) {
        val context = fragment.requireContext().applicationContext
        CoroutineScope(Dispatchers.Main).launch {
            val info = try {
                loadInBackground(context, request.file, fragment.mapView.zoomLevel)
            } catch (e: Exception) {
                callback.showError(request, PreviewError.UNREADABLE, e.message ?: e.toString())
                return@launch
            }
            if (info.format == "mapsforge")
                fragment.layerInfo = SpecificsProvider.get(context).newTileCacheInfo("tc.mpsfrg")?.apply { file = request.file.path }
            callback.showMap(request, info.name ?: request.file.name)
        }
    }

    /** Loads the file on an IO thread through FileMapLoader and hands on its result. */
    suspend fun loadInBackground(context: Context, file: File, zoom: Int): MapFileInfo = withContext(Dispatchers.IO) {
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            FileMapLoader(context, file, zoom, null).invoke(this, continuation)
        } as MapFileInfo
    }
}
