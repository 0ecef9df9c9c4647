/*
 * Routes in routes.db, table routes; getRoute gives the one with the id, or null.
 */
package unnamed

import android.content.Context

/** The user's routes. */
class RouteStore(context: Context) : NamedRecordStore(context, "routes.db", "routes") {
    fun getRoute(id: Long) = find(id)

    companion object {
        @JvmField
        val INSTANCES = InstanceHolder { RouteStore(it) }
    }
}
