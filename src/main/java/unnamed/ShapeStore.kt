/*
 * Stores shapes in an SQLite table as rows of an autoincrement id and GeoJSON text. insert turns
 * its input into a Feature before writing, so rows written through it hold features. getByIds, all
 * and export read those rows back. Each Shape carries the row id and the text as stored.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.net.Uri
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

/** The user's shapes, each a GeoJSON feature. */
class ShapeStore(context: Context) : SQLiteOpenHelper(context, "shapes.db", null, 1), Exporter {

    override fun onCreate(db: SQLiteDatabase) {
        // AUTOINCREMENT keeps a deleted row's id from being given to a later shape.
        db.execSQL("CREATE TABLE shapes (_id INTEGER PRIMARY KEY AUTOINCREMENT, geojson TEXT NOT NULL)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    /** Stores the shape in [text] (a GeoJSON feature or geometry): its id. */
    fun insert(context: Context, text: String): Long {
        var json = JSONObject(text)
        // Any object whose type is not "Feature" becomes the geometry of a new feature. For
        // example, {"type":"Point",...} becomes {"type":"Feature","geometry":{...}}. Text that is
        // not a JSON object throws JSONException.
        if (json.optString("type") != "Feature") json = JSONObject().put("type", "Feature").put("geometry", json)
        // insertOrThrow throws on failure instead of returning -1, so the returned value is a real
        // row id.
        return writableDatabase.insertOrThrow("shapes", null, ContentValues().apply { put("geojson", json.toString()) })
    }

    fun getByIds(ids: LongArray): List<Shape> {
        val shapes = ArrayList<Shape>()
        // Runs one query per id. Ids with no row are skipped, so the list can be shorter than ids
        // and follows their order.
        for (id in ids) readableDatabase.query("shapes", arrayOf("_id", "geojson"), "_id = ?", arrayOf(id.toString()), null, null, null)
            .use { c -> if (c.moveToFirst()) shapes.add(Shape(c.getLong(0), c.getString(1))) }
        return shapes
    }

    /** All stored shapes, oldest first. */
    fun all(): List<Shape> = readableDatabase.query("shapes", arrayOf("_id", "geojson"), null, null, null, null, "_id ASC").use { c ->
        generateSequence { if (c.moveToNext()) Shape(c.getLong(0), c.getString(1)) else null }.toList()
    }

    /** Writes all shapes as a GeoJSON feature collection to [target]: the number written. */
    override fun export(context: Context, target: Any?): Any? {
        val features = JSONArray()
        // Each row is parsed again so the features nest as JSON objects rather than as quoted
        // strings.
        readableDatabase.query("shapes", arrayOf("geojson"), null, null, null, null, "_id ASC").use {
            while (it.moveToNext()) features.put(JSONObject(it.getString(0)))
        }
        val text = JSONObject().put("type", "FeatureCollection").put("features", features).toString()
        // A File is overwritten, and a Uri is opened through the content resolver. Any other
        // target, null included, throws.
        when (target) {
            is File -> target.writeText(text)
            is Uri -> context.contentResolver.openOutputStream(target)!!.use { it.write(text.toByteArray()) }
            else -> throw IllegalArgumentException("No export target")
        }
        // Returns the number of features written; for example, three rows give 3.
        return features.length()
    }

    companion object {
        @JvmField
        val INSTANCES = InstanceHolder { ShapeStore(it) }
    }
}
