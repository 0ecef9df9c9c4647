package unnamed

import android.content.Context

/** Keeps one instance for the app, made from its application context on first use. */
class InstanceHolder(private val factory: (Context) -> Any) {
    private var instance: Any? = null
    private var owner: Context? = null

    @Synchronized
    fun get(context: Context): Any {
        val app = context.applicationContext
        if (owner !== app) {
            instance = factory(app)
            owner = app
        }
        return instance!!
    }
}
