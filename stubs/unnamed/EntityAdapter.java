/*
 * Stand-in for Room's insertion adapter of WorkManager's tag table (kind 6).
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.impl.model.WorkTag;

public class EntityAdapter extends EntityInsertionAdapter<WorkTag> {
    private final byte kind;

    public EntityAdapter(RoomDatabase database, byte kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        return "INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, WorkTag value) {
        statement.bindString(1, value.tag);
        statement.bindString(2, value.workSpecId);
    }
}
