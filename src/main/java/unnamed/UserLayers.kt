package unnamed

import android.content.Context
import org.json.JSONArray
import org.json.JSONObject

/**
 * The layers the user added (map files, URL templates, WMS services), kept in the app's
 * "user_layers" preferences.
 */
object UserLayers {
    private const val PREFS = "user_layers"
    private const val KEY = "layers"

    /** A user's layer: its type key, name, source (file path or URL), zoom range and type-specific extra. */
    class Entry(val type: String, val name: String, val source: String, val minZoom: Int, val maxZoom: Int, val extra: String = "")

    @JvmStatic
    @Synchronized
    fun add(context: Context, entry: Entry) {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        val array = JSONArray(prefs.getString(KEY, "[]"))
        array.put(JSONObject().put("type", entry.type).put("name", entry.name).put("source", entry.source)
            .put("minZoom", entry.minZoom).put("maxZoom", entry.maxZoom).put("extra", entry.extra))
        prefs.edit().putString(KEY, array.toString()).apply()
    }

    @JvmStatic
    @Synchronized
    fun list(context: Context): List<Entry> {
        val array = JSONArray(context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, "[]"))
        return (0 until array.length()).map { i ->
            val o = array.getJSONObject(i)
            Entry(o.getString("type"), o.getString("name"), o.getString("source"), o.getInt("minZoom"), o.getInt("maxZoom"), o.optString("extra"))
        }
    }
}
