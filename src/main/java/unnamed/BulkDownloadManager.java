/*
 * Keeps one row per bulk tile download in a single SQLite table and turns rows back into download
 * objects. A process-wide holder builds one manager on the application context. add writes a
 * download and stores the generated id back into it; getEntry and getInfo read one row by that id;
 * delete and rename change rows. hasCachedFiles reads a row and then lists its folder on disk, and
 * getLayer rebuilds a download's tile layer by instantiating the stored class name.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;

/** The app's bulk downloads of map tiles, kept in a small database. */
public class BulkDownloadManager extends SQLiteOpenHelper {
    /**
     * Callers reach the single manager through this holder's getInstance.
     */
    public static final Holder holder = new Holder();

    private static final String TABLE = "bulk_downloads";

    /** The one manager of the app. */
    public static final class Holder {
        private BulkDownloadManager instance;

        /**
         * Synchronized so that two first calls at once still build one manager. The argument must
         * be a Context, or the cast throws, and only its application context is kept, so no
         * activity is held.
         */
        public synchronized Object getInstance(Object context) {
            if (instance == null) {
                instance = new BulkDownloadManager(((Context) context).getApplicationContext());
            }
            return instance;
        }
    }

    private BulkDownloadManager(Context context) {
        // This is database version 1; onCreate builds the table the first time the file is opened.
        super(context, "bulkdownloads.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The column names match the keys add writes, and the first eleven match the column order
        // getEntry reads by index.
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, dir_path TEXT, area_type TEXT,"
                + " north REAL, south REAL, east REAL, west REAL, zoom_start INTEGER, zoom_end INTEGER, tile_size INTEGER,"
                + " layer_class TEXT, state TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Stores a new download and gives its id. */
    public long add(BulkDownloadInfo info) {
        ContentValues values = new ContentValues();
        values.put("name", info.name);
        values.put("dir_path", info.dirPath);
        values.put("area_type", info.areaType);
        // With no box, the four edge columns stay NULL, which getEntry reads back as a null bbox.
        if (info.bbox != null) {
            values.put("north", info.bbox.north);
            values.put("south", info.bbox.south);
            values.put("east", info.bbox.east);
            values.put("west", info.bbox.west);
        }
        values.put("zoom_start", info.zoomStart);
        values.put("zoom_end", info.zoomEnd);
        values.put("tile_size", info.tileSize);
        values.put("layer_class", info.cachedLayer != null ? info.cachedLayer.layerClass : null);
        // Every row written here gets the state done.
        values.put("state", "done");
        // insert gives -1 on failure, and that -1 is then both kept in info.id and returned.
        info.id = getWritableDatabase().insert(TABLE, null, values);
        return info.id;
    }

    public BulkDownloadInfo getInfo(long id) {
        return getEntry(id);
    }

    /** The download with this id, or null. */
    public BulkDownloadEntry getEntry(long id) {
        String[] columns = {"name", "dir_path", "area_type", "north", "south", "east", "west", "zoom_start", "zoom_end", "tile_size",
                "layer_class"};
        // Try-with-resources closes the cursor on every path, including the early null return.
        try (Cursor c = getReadableDatabase().query(TABLE, columns, "_id=?", new String[] {String.valueOf(id)}, null, null, null)) {
            if (!c.moveToFirst()) {
                return null;
            }
            BulkDownloadEntry entry = new BulkDownloadEntry();
            entry.id = id;
            entry.name = c.getString(0);
            entry.dirPath = c.getString(1);
            entry.areaType = c.getString(2);
            // Only north is checked for NULL because add writes all four edges or none.
            entry.bbox = c.isNull(3) ? null : new BBox(c.getDouble(3), c.getDouble(4), c.getDouble(5), c.getDouble(6));
            entry.zoomStart = c.getInt(7);
            entry.zoomEnd = c.getInt(8);
            entry.tileSize = c.getInt(9);
            entry.cachedLayer = c.isNull(10) ? null : new CachedLayer(c.getString(10));
            return entry;
        }
    }

    /** Whether the download's folder holds any file. */
    public boolean hasCachedFiles(long id) {
        BulkDownloadInfo info = getInfo(id);
        if (info == null || info.dirPath == null) {
            return false;
        }
        // list returns null when the path is not a readable folder, so a missing folder counts as
        // having no files, like an empty one.
        String[] names = new File(info.dirPath).list();
        return names != null && names.length > 0;
    }

    public void delete(long id) {
        getWritableDatabase().delete(TABLE, "_id=?", new String[] {String.valueOf(id)});
    }

    public void rename(long[] ids, String name) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        for (long id : ids) {
            // Each id gets its own update, so an id with no row changes nothing.
            getWritableDatabase().update(TABLE, values, "_id=?", new String[] {String.valueOf(id)});
        }
    }

    /** The tile layer the download cached, or null when its layer class is unknown. */
    public static TiledMapLayer getLayer(Context context, BulkDownloadEntry entry) {
        if (entry.cachedLayer == null) {
            return null;
        }
        try {
            // The class needs a public no-argument constructor and must be a BaseTileCacheInfo;
            // otherwise the catch turns the failure into null.
            return new TiledMapLayer((BaseTileCacheInfo) Class.forName(entry.cachedLayer.layerClass).newInstance());
        } catch (ReflectiveOperationException | ClassCastException e) {
            AppLog.w("Unknown layer class " + entry.cachedLayer.layerClass);
            return null;
        }
    }
}
