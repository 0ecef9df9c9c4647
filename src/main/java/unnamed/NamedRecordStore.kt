/*
 * Keeps named records in a table of its own database, made on first open with an autoincrement id,
 * a name and points; subclasses choose the file and table.
 */
package unnamed

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/** A table of named records (tracks or routes) in its own database. */
open class NamedRecordStore(context: Context, dbName: String, private val table: String) :
    SQLiteOpenHelper(context, dbName, null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE $table (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, points TEXT)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    protected fun find(id: Long): NamedRecord? =
        readableDatabase.query(table, arrayOf("_id", "name"), "_id = ?", arrayOf(id.toString()), null, null, null).use {
            // No row with the id gives null; use closes the cursor either way.
            if (it.moveToFirst()) NamedRecord(it.getLong(0), it.getString(1)) else null
        }
}
