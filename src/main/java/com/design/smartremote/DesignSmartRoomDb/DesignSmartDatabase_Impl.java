/*
 * Room-generated implementation of DesignSmartDatabase for schema version 2, holding one table,
 * DesignSmartTask. createOpenHelper builds a RoomOpenHelper delegate that creates, drops,
 * validates and opens that table, and Room drives it through the SupportSQLiteOpenHelper returned
 * here. createInvalidationTracker registers the same table so observers learn of writes.
 * clearAllTables empties the table in a transaction, and taskDao lazily builds one TaskDaoImpl
 * that is shared by every caller.
 */
package com.design.smartremote.DesignSmartRoomDb;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.TaskDao;
import dao.TaskDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DesignSmartDatabase_Impl extends DesignSmartDatabase {
  // Volatile, so the unlocked first check in taskDao only sees a fully constructed instance
  // published by another thread.
  private volatile TaskDao _taskDao;

  @NonNull
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
    // The 2 is the schema version; RoomOpenHelper compares it with the version stored in the file
    // to choose between creating, migrating or just opening, and calls the delegate methods below
    // accordingly.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase _db) {
        // id is an autoincrement primary key and remote_icon is a NOT NULL integer; the four TEXT
        // columns accept null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DesignSmartTask` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `display_name` TEXT, `remote_type` TEXT, `remote_icon` INTEGER NOT NULL, `icon_color` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the schema identity hash; later opens read it back and compare it with the first
        // hash passed after this delegate.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0ff402036752e7edfa536cb088e731d7')");
      }

      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase _db) {
        // Runs on destructive migration: drops the table, then notifies each registered callback;
        // the null check skips this when no callback list exists.
        _db.execSQL("DROP TABLE IF EXISTS `DesignSmartTask`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase _db) {
        // The database reference and the invalidation tracker are set up before user callbacks
        // run, so those callbacks see an initialized database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(@NonNull SupportSQLiteDatabase _db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase _db) {
        // Builds the table shape expected from the entity and compares it with what TableInfo.read
        // finds on disk. Any difference in columns, types, nullability, key position, foreign keys
        // or indices fails validation with the Expected/Found text.
        final HashMap<String, TableInfo.Column> _columnsDesignSmartTask = new HashMap<String, TableInfo.Column>(6);
        // Arguments are name, type, notNull and primary-key position: id is key column 1 and every
        // other column uses 0, meaning it is not part of the key.
        _columnsDesignSmartTask.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDesignSmartTask.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDesignSmartTask.put("display_name", new TableInfo.Column("display_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDesignSmartTask.put("remote_type", new TableInfo.Column("remote_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDesignSmartTask.put("remote_icon", new TableInfo.Column("remote_icon", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDesignSmartTask.put("icon_color", new TableInfo.Column("icon_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDesignSmartTask = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDesignSmartTask = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDesignSmartTask = new TableInfo("DesignSmartTask", _columnsDesignSmartTask, _foreignKeysDesignSmartTask, _indicesDesignSmartTask);
        final TableInfo _existingDesignSmartTask = TableInfo.read(_db, "DesignSmartTask");
        if (!_infoDesignSmartTask.equals(_existingDesignSmartTask)) {
          return new RoomOpenHelper.ValidationResult(false, "DesignSmartTask(com.design.smartremote.DesignSmartRoomDb.DesignSmartTask).\n"
                  + " Expected:\n" + _infoDesignSmartTask + "\n"
                  + " Found:\n" + _existingDesignSmartTask);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0ff402036752e7edfa536cb088e731d7", "23e4b9af5409390a5b76706ed2e3f437");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @NonNull
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so DesignSmartTask is the one table the tracker
    // watches.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DesignSmartTask");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed, because the delete,
    // checkpoint and VACUUM below block on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `DesignSmartTask`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, the full WAL checkpoint folds the log into the main file.
      // VACUUM then shrinks the file, but SQLite rejects it inside a transaction, so it is skipped
      // while an outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps TaskDao to the converter classes TaskDaoImpl needs, so Room can check that they were
    // supplied.
    _typeConvertersMap.put(TaskDao.class, TaskDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so this set and the list below are both empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public TaskDao taskDao() {
    // Double-checked locking: the fast path returns the cached DAO without locking, and the second
    // check inside synchronized stops two threads from each building one.
    if (_taskDao != null) {
      return _taskDao;
    } else {
      synchronized(this) {
        if(_taskDao == null) {
          _taskDao = new TaskDaoImpl(this);
        }
        return _taskDao;
      }
    }
  }
}
