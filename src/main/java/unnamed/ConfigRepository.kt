package unnamed

import android.content.Context
import android.content.SharedPreferences

/** Settings records kept by numeric id in the app's "config" preferences; one repository per process. */
class ConfigRepository private constructor(private val prefs: SharedPreferences) {

    /** The records stored under the given ids, in their order; ids without a record are left out. */
    fun query(ids: LongArray): List<String> = ids.toList().mapNotNull { prefs.getString(it.toString(), null) }

    /** Makes the repository once, for the application. */
    class Holder {
        private var instance: ConfigRepository? = null

        @Synchronized
        fun getInstance(context: Context): Any = instance
            ?: ConfigRepository(context.applicationContext.getSharedPreferences("config", Context.MODE_PRIVATE))
                .also { instance = it }
    }

    companion object {
        @JvmField
        val holder = Holder()
    }
}
