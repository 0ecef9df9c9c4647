package unnamed

import android.app.Activity
import android.net.Uri
import org.json.JSONObject

/** Imports shapes from a GeoJSON file into a [ShapeStore]. */
class ShapeImporter(@JvmField val store: ShapeStore) {
    companion object {
        /** Reads the GeoJSON at [uri] (a feature collection, a feature or a geometry): the ids of the shapes stored. */
        @JvmStatic
        fun importShapes(importer: ShapeImporter, activity: Activity, uri: Uri): LongArray {
            val text = activity.contentResolver.openInputStream(uri)!!.use { it.readBytes().toString(Charsets.UTF_8) }
            val json = JSONObject(text)
            val features = json.optJSONArray("features")
                ?: return longArrayOf(importer.store.insert(activity, json.toString()))
            return LongArray(features.length()) { importer.store.insert(activity, features.getJSONObject(it).toString()) }
        }
    }
}
