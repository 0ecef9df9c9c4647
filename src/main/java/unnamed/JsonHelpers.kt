package unnamed

import org.json.JSONObject

object JsonHelpers {
    /** The int under [key], or 0 when there is none. */
    @JvmStatic
    fun optInt(key: String, json: JSONObject): Int = json.optInt(key, 0)
}
