package unnamed

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/** A stored track or route: its id and name. */
open class NamedRecord(@JvmField val id: Long, @JvmField val name: String?)

/** A table of named records (tracks or routes) in its own database. */
open class NamedRecordStore(context: Context, dbName: String, private val table: String) :
    SQLiteOpenHelper(context, dbName, null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE $table (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    protected fun find(id: Long): NamedRecord? =
        readableDatabase.query(table, arrayOf("_id", "name"), "_id = ?", arrayOf(id.toString()), null, null, null).use {
            if (it.moveToFirst()) NamedRecord(it.getLong(0), it.getString(1)) else null
        }
}

/** The user's tracks. */
class TrackStore(context: Context) : NamedRecordStore(context, "tracks.db", "tracks") {
    fun getTrack(id: Long) = find(id)

    companion object {
        @JvmField
        val INSTANCES = InstanceHolder { TrackStore(it) }
    }
}

/** The user's routes. */
class RouteStore(context: Context) : NamedRecordStore(context, "routes.db", "routes") {
    fun getRoute(id: Long) = find(id)

    companion object {
        @JvmField
        val INSTANCES = InstanceHolder { RouteStore(it) }
    }
}
