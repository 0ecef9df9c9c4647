/*
 * Stand-in for Room's insertion adapter of WorkManager's tag table (kind 6); MultiHelper only
 * builds it, the real WorkTagDao inserts the tags.
 */
package unnamed;

import androidx.room.RoomDatabase;

public class EntityAdapter {
    public final RoomDatabase database;
    public final byte kind;

    public EntityAdapter(RoomDatabase database, byte kind) {
        this.database = database;
        this.kind = kind;
    }
}
