package unnamed

import org.json.JSONObject

object JsonFields {
    /** The first of [keys] that holds a non-empty text, or null. */
    @JvmStatic
    fun firstOf(json: JSONObject, vararg keys: String): String? = keys.firstNotNullOfOrNull { json.optString(it).ifEmpty { null } }
}
