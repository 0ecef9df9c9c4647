package unnamed

/** A stored shape: its GeoJSON feature. */
class Shape(@JvmField val id: Long, @JvmField val geoJson: String) {
    /** The feature's name, else its geometry's type. */
    fun title(): String = org.json.JSONObject(geoJson).run {
        optJSONObject("properties")?.optString("name")?.ifEmpty { null } ?: optJSONObject("geometry")?.optString("type") ?: "#$id"
    }
}
