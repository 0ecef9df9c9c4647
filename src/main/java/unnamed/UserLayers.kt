package unnamed

import android.content.Context

/**
 * The layers the user added (map files, URL templates, WMS services), kept in the layers table of
 * [DefaultLayerManager] beside the app's own layers.
 */
object UserLayers {
    /** File-based types keep their source in the file column, the others in the url column. */
    private val FILE_TYPES = setOf("tc.mbtiles", "tc.mpsfrg", "archive")

    /** A user's layer: its type key, name, source (file path or URL), zoom range and type-specific extra. */
    class Entry(val type: String, val name: String, val source: String, val minZoom: Int, val maxZoom: Int, val extra: String = "")

    private fun manager(context: Context) = DefaultLayerManager.INSTANCES.get(context) as DefaultLayerManager

    @JvmStatic
    fun add(context: Context, entry: Entry) {
        val file = entry.source.takeIf { entry.type in FILE_TYPES }
        val url = entry.source.takeIf { entry.type !in FILE_TYPES }
        manager(context).addUserLayer(entry.type, entry.name, file, url, entry.minZoom, entry.maxZoom, entry.extra)
    }

    @JvmStatic
    fun list(context: Context): List<Entry> =
        manager(context).queryLayers("user_defined = 1", null, "_id").use { c ->
            generateSequence { if (c.moveToNext()) c else null }.map {
                fun text(column: String) = it.getString(it.getColumnIndexOrThrow(column))
                fun number(column: String) = it.getInt(it.getColumnIndexOrThrow(column))
                Entry(text("type"), text("name"), text("file") ?: text("url") ?: "", number("min_zoom"), number("max_zoom"),
                    text("extra") ?: "")
            }.toList()
        }
}
