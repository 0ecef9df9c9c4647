package unnamed

import android.content.Context

/** Keeps one instance for the app, made from its application context on first use. */
class InstanceHolder(private val factory: (Context) -> Any) {
    private var instance: Any? = null

    @Synchronized
    fun get(context: Context): Any = instance ?: factory(context.applicationContext).also { instance = it }
}
