package unnamed

import android.content.Context

/** When each product was last seen bought, kept in the app's preferences. */
class PurchaseCache(context: Context) {
    private val prefs = context.getSharedPreferences("purchase_cache", Context.MODE_PRIVATE)

    /** Product id to time in ms; also the lock of the cache. */
    @JvmField
    val timestamps: MutableMap<String, Long> = HashMap(prefs.all.mapNotNull { (k, v) -> (v as? Long)?.let { k to it } }.toMap())

    fun save() {
        prefs.edit().clear().apply { timestamps.forEach { (k, v) -> putLong(k, v) } }.apply()
    }
}
