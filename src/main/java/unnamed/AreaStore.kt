/*
 * Keeps downloaded areas in the "areas" table of areas.db, one row per area with its layer key,
 * bounds, zoom range, tile count and item id. insert turns a TileCacheInfo into a layer key
 * through the DefaultLayerManager and writes a row. query reads rows back in id order, and
 * findById is query by _id. tileCacheInfoFor turns a stored key back into the layer's tile source.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/** The downloaded areas table. */
class AreaStore(context: Context) : SQLiteOpenHelper(context, "areas.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE areas (_id INTEGER PRIMARY KEY AUTOINCREMENT, type TEXT, name TEXT, layer_type INTEGER, " +
                    "layer_id TEXT, north REAL, south REAL, east REAL, west REAL, min_zoom INTEGER, max_zoom INTEGER, " +
                    "tile_count INTEGER, item_id INTEGER)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    /**
     * The first row with that id, or null when there is none.
     */
    fun findById(id: Long): AreaEntry? = query(this, "_id = ?", arrayOf(id.toString()), 0).firstOrNull()

    /**
     * The column indices must match the projection order in query, from 0 for _id to 12 for
     * item_id; changing one list means changing the other.
     */
    private fun read(c: Cursor) = AreaEntry().apply {
        id = c.getLong(0); type = c.getString(1); name = c.getString(2); layerType = c.getInt(3); layerId = c.getString(4)
        // The arguments follow the column order north, south, east, west, which is the order
        // insert writes them in.
        bounds = BoundingBox(c.getDouble(5), c.getDouble(6), c.getDouble(7), c.getDouble(8))
        minZoom = c.getInt(9); maxZoom = c.getInt(10); tileCount = c.getLong(11); itemId = c.getLong(12)
    }

    companion object {
        @JvmField
        val INSTANCES = InstanceHolder { AreaStore(it) }

        /** The tile source of the area's layer, or null when the layer is gone. */
        @JvmStatic
        fun tileCacheInfoFor(context: Context, entry: AreaEntry): TileCacheInfo? =
            (DefaultLayerManager.INSTANCES.get(context) as DefaultLayerManager)
                .getLayerInfo(LayerKey(entry.layerType, entry.layerId))?.tileCacheInfo

        /** Saves an area of the layer of [info]: its new id. [mask] marks the arguments left at their defaults. */
        @JvmStatic
        fun insert(
            store: AreaStore, context: Context, type: String, name: String?, info: TileCacheInfo, bounds: BoundingBox,
            minZoom: Int, maxZoom: Int, tileCount: Long, itemId: Long, mask: Int,
        ): Long {
            // The key's type and id go into layer_type and layer_id, which tileCacheInfoFor turns
            // back into a LayerKey.
            val key = (DefaultLayerManager.INSTANCES.get(context) as DefaultLayerManager).keyOf(info)
            // insertOrThrow throws on a failed insert instead of returning -1, so the Long
            // returned is always a real row id.
            return store.writableDatabase.insertOrThrow("areas", null, ContentValues().apply {
                put("type", type); put("name", name); put("layer_type", key.type); put("layer_id", key.id)
                put("north", bounds.north); put("south", bounds.south); put("east", bounds.east); put("west", bounds.west)
                put("min_zoom", minZoom); put("max_zoom", maxZoom); put("tile_count", tileCount); put("item_id", itemId)
            })
        }

        /** The areas that [selection] picks, oldest first. */
        @JvmStatic
        fun query(store: AreaStore, selection: String?, args: Array<String>?, mask: Int): ArrayList<AreaEntry> =
            store.readableDatabase.query(
                "areas", arrayOf("_id", "type", "name", "layer_type", "layer_id", "north", "south", "east", "west",
                    "min_zoom", "max_zoom", "tile_count", "item_id"), selection, args, null, null, "_id ASC"
            ).use { c -> ArrayList<AreaEntry>().apply { while (c.moveToNext()) add(store.read(c)) } }
    }
}
