package unnamed

import android.database.sqlite.SQLiteDatabase
import java.io.File

/** Reads an offline map archive (an MBTiles file): its name, bounds and zoom range from its metadata. */
class ArchiveReader(@JvmField val file: File) {
    fun readInfo(): ArchiveMapInfo {
        SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            val meta = HashMap<String, String>()
            db.rawQuery("SELECT name, value FROM metadata", null).use { c ->
                while (c.moveToNext()) meta[c.getString(0)] = c.getString(1)
            }
            val b = meta["bounds"]?.split(',')?.mapNotNull { it.trim().toDoubleOrNull() }
            val bounds = if (b != null && b.size == 4) BoundingBox(b[3], b[1], b[2], b[0]) else null
            return ArchiveMapInfo(meta["name"], bounds, meta["minzoom"]?.toIntOrNull() ?: 0, meta["maxzoom"]?.toIntOrNull() ?: 18)
        }
    }
}
