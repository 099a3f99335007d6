/*
 * Runs each TaskDao operation as hand-written SQL through Room's RoomDatabase. Reads go through
 * query, which maps every cursor row to a RecentRemoteEntity by column position. Writes go through
 * write, which wraps one statement in a transaction. The column order in COLUMNS is what query's
 * indexes 0 to 5 rely on.
 */
package dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import database.RecentRemoteEntity;

/** TaskDao on the table DesignSmartTask, in the shape DesignSmartDatabase_Impl creates it with. */
public final class TaskDaoImpl implements TaskDao {

    /**
     * This order fixes the cursor indexes in query: id 0, name 1, display_name 2, remote_type 3,
     * remote_icon 4, icon_color 5; reordering it needs the same change there.
     */
    private static final String COLUMNS = "id, name, display_name, remote_type, remote_icon, icon_color";

    private final RoomDatabase db;

    public TaskDaoImpl(RoomDatabase db) {
        this.db = db;
    }

    /**
     * No type converters are needed, since every column is read as an int or a String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public List<RecentRemoteEntity> getAll() {
        // Highest id first; with ids generated on insert, the latest saved remote comes first.
        return query("SELECT " + COLUMNS + " FROM DesignSmartTask ORDER BY id DESC", new Object[0]);
    }

    @Override
    public RecentRemoteEntity findByName(String brandName) {
        // If several rows share the name, LIMIT 1 keeps whichever row SQLite returns first.
        List<RecentRemoteEntity> rows =
                query("SELECT " + COLUMNS + " FROM DesignSmartTask WHERE name = ? LIMIT 1", new Object[]{brandName});
        return rows.isEmpty() ? null : rows.get(0);
    }

    @Override
    public void insert(RecentRemoteEntity remote) {
        // id is left out so the database generates it; whatever id the entity carries is ignored.
        write("INSERT INTO DesignSmartTask (name, display_name, remote_type, remote_icon, icon_color) VALUES (?, ?, ?, ?, ?)",
                new Object[]{remote.getBrandName(), remote.getDeviceName(), remote.getRemoteType(), remote.getIcon(),
                        remote.getIconColor()});
    }

    @Override
    public void delete(RecentRemoteEntity remote) {
        // Matches by id only, so the entity should come from a read; one built by hand carries id
        // 0.
        write("DELETE FROM DesignSmartTask WHERE id = ?", new Object[]{remote.getId()});
    }

    @Override
    public void deleteAll() {
        write("DELETE FROM DesignSmartTask", new Object[0]);
    }

    private List<RecentRemoteEntity> query(String sql, Object[] args) {
        // Callers must not be on the main thread, which is why RecentFragment reads through a
        // background task.
        db.assertNotSuspendingTransaction();
        List<RecentRemoteEntity> rows = new ArrayList<>();
        // try-with-resources closes the cursor even when a getter throws partway through the rows.
        try (Cursor cursor = db.query(new SimpleSQLiteQuery(sql, args))) {
            while (cursor.moveToNext()) {
                RecentRemoteEntity row = new RecentRemoteEntity();
                row.setId(cursor.getInt(0));
                row.setBrandName(cursor.getString(1));
                row.setRemoteName(cursor.getString(2));
                row.setType(cursor.getString(3));
                row.setIcon(cursor.getInt(4));
                row.setIconColor(cursor.getString(5));
                rows.add(row);
            }
        }
        return rows;
    }

    private void write(String sql, Object[] args) {
        db.assertNotSuspendingTransaction();
        // endTransaction commits only if setTransactionSuccessful was reached, so an exception
        // from execSQL rolls the write back.
        db.beginTransaction();
        try {
            SupportSQLiteDatabase sqlite = db.getOpenHelper().getWritableDatabase();
            sqlite.execSQL(sql, args);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
