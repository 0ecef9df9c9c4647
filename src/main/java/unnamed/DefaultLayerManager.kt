package unnamed

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import de.miberen.tilemapview.tcs.CustomTileCacheInfo
import java.io.File

/**
 * The layers table: the app's own layers (user_defined 0, named by their info class) and the user's offline
 * archives and custom tile layers (user_defined 1).
 */
class DefaultLayerManager(private val context: Context) : SQLiteOpenHelper(context, "layers.db", null, 1), LayerManager {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE layers (_id INTEGER PRIMARY KEY AUTOINCREMENT, user_defined INTEGER, type TEXT, name TEXT, " +
                    "class TEXT, file TEXT, url TEXT, overlay INTEGER, min_zoom INTEGER, max_zoom INTEGER, " +
                    "north REAL, south REAL, east REAL, west REAL, extra TEXT)"
        )
        val specifics = SpecificsProvider.get(context)
        for ((classes, overlay) in listOf(specifics.tileCacheClasses to false, specifics.overlayClasses to true))
            for (c in classes) db.insert("layers", null, ContentValues().apply {
                put("user_defined", 0); put("type", "app"); put("class", c.name); put("overlay", if (overlay) 1 else 0)
            })
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    /** Adds an offline archive map as the user's layer. */
    fun addOfflineArchive(reader: ArchiveReader?, file: File?, name: String, bounds: BoundingBox?, minZoom: Int, maxZoom: Int): LayerKey =
        insertUserLayer(ContentValues().apply {
            put("type", "archive"); put("name", name); put("file", file?.path); put("overlay", 0)
            put("min_zoom", minZoom); put("max_zoom", maxZoom)
            if (bounds != null) {
                put("north", bounds.north); put("south", bounds.south); put("east", bounds.east); put("west", bounds.west)
            }
        })

    /** Adds a tile layer with a URL template, its {s} server kept as extra, as the user's layer or overlay. */
    fun addCustomLayer(context: Context, info: CustomTileCacheInfo, userDefined: Boolean, replace: Boolean, overlay: Boolean): LayerKey =
        insertUserLayer(ContentValues().apply {
            put("type", "custom"); put("name", info.name ?: info.name(context)); put("url", info.urlTemplate)
            put("overlay", if (overlay) 1 else 0); put("min_zoom", info.minZoom); put("max_zoom", info.maxZoomLevel)
            put("extra", info.server)
        })

    /** Adds a user's layer of any type: a map file's or a service's, with its type-specific extra. */
    fun addUserLayer(type: String, name: String, file: String?, url: String?, minZoom: Int, maxZoom: Int, extra: String): LayerKey =
        insertUserLayer(ContentValues().apply {
            put("type", type); put("name", name); put("file", file); put("url", url); put("overlay", 0)
            put("min_zoom", minZoom); put("max_zoom", maxZoom); put("extra", extra)
        })

    private fun insertUserLayer(values: ContentValues): LayerKey {
        values.put("user_defined", 1)
        return LayerKey(LayerKey.USER, writableDatabase.insertOrThrow("layers", null, values).toString())
    }

    override fun getLayerInfo(key: LayerKey): LayerInfo? {
        val (selection, arg) = if (key.type == LayerKey.APP) "class = ?" to key.id else "_id = ? AND user_defined = 1" to key.id
        return queryLayers(selection, arrayOf(arg), "_id").use { c -> if (c.moveToFirst()) layerAt(c) else null }
    }

    /** Every layer's info: the app's first, then the user's, each in the order they were added. */
    fun layers(): List<LayerInfo> = queryLayers(null, null, "user_defined, _id").use { c ->
        generateSequence { c.takeIf { it.moveToNext() } }.map { layerAt(it) }.toList()
    }

    /** The layer of the cursor's row, keyed by its class (the app's) or its id (the user's). */
    private fun layerAt(c: Cursor): LayerInfo {
        fun text(column: String): String? = c.getString(c.getColumnIndexOrThrow(column))
        val user = c.getInt(c.getColumnIndexOrThrow("user_defined")) != 0
        val key = if (user) LayerKey(LayerKey.USER, text("_id")!!) else LayerKey(LayerKey.APP, text("class")!!)
        val name = text("name")
        val maxZoom = c.getInt(c.getColumnIndexOrThrow("max_zoom"))
        val info: TileCacheInfo? = when (val type = text("type")) {
            "app" -> runCatching { Class.forName(key.id).getDeclaredConstructor().newInstance() as TileCacheInfo }.getOrNull()
            "custom" -> CustomTileCacheInfo(0, maxZoom, "user_" + key.id, "png", "user_" + key.id, text("url") ?: "", text("extra") ?: "")
            "wms" -> WMSTileCacheInfo("user_" + key.id, maxZoom, text("url") ?: "", text("extra") ?: "")
            // An offline archive is an MBTiles file.
            else -> SpecificsProvider.get(context).newTileCacheInfo(if (type == "archive") "tc.mbtiles" else type ?: "")
        }
        if (user) (info as? BaseTileCacheInfo)?.let {
            it.name = name; it.file = text("file"); it.minZoom = c.getInt(c.getColumnIndexOrThrow("min_zoom"))
            it.maxZoomLevel = maxZoom
        }
        return LayerInfo(key, name, c.getInt(c.getColumnIndexOrThrow("overlay")) != 0, user, info)
    }

    /** The key of a layer's tile source, as [getLayerInfo] finds it again. */
    fun keyOf(info: TileCacheInfo): LayerKey {
        val key = (info as? BaseTileCacheInfo)?.key
        return if (key != null && key.startsWith("user_")) LayerKey(LayerKey.USER, key.removePrefix("user_"))
        else LayerKey(LayerKey.APP, info.javaClass.name)
    }

    override fun removeLayer(key: LayerKey) {
        if (key.type == LayerKey.USER) writableDatabase.delete("layers", "_id = ? AND user_defined = 1", arrayOf(key.id))
    }

    /** The rows of the layers table that [selection] picks, in [order]. */
    fun queryLayers(selection: String?, args: Array<String>?, order: String): Cursor =
        readableDatabase.query("layers", null, selection, args, null, null, order)

    companion object {
        @JvmField
        val INSTANCES = InstanceHolder { DefaultLayerManager(it) }
    }
}
