package unnamed

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Reads map files (MBTiles). */
object MapFiles {
    /** Reads the metadata of an MBTiles file and counts its tiles at the zoom level. */
    @JvmStatic
    fun load(context: Context, file: File, zoom: Int): MapFileInfo {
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

    /** Loads the file on an IO thread through FileMapLoader and hands on its result. */
    suspend fun loadInBackground(context: Context, file: File, zoom: Int): MapFileInfo = withContext(Dispatchers.IO) {
        val scope = TaskScope.of(this)
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            FileMapLoader(context, file, zoom, null).invoke(scope, SuspendCallback.wrap(continuation))
        } as MapFileInfo
    }
}
