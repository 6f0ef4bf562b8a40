/*
 * Room database with two tables, AppDownload and AppUsage, at schema version 1. createOpenHelper
 * gives Room a callback that creates, drops, opens and validates these tables, and
 * createInvalidationTracker lists the same two tables. The column lists in createAllTables and
 * validateMigration must stay in step, or opening an existing file fails. Each DAO is created on
 * first request and then shared. clearAllTables empties both tables.
 */
package com.app.etisalat.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.app.etisalat.database.dao.AppDownloadDao;
import com.app.etisalat.database.dao.AppDownloadDao_Impl;
import com.app.etisalat.database.dao.AppUsageDao;
import com.app.etisalat.database.dao.AppUsageDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Assigned once under the lock in downloadDao; volatile so that threads reading it without the
  // lock see a fully built DAO.
  private volatile AppDownloadDao _appDownloadDao;

  private volatile AppUsageDao _appUsageDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed to Delegate is the schema version that RoomOpenHelper compares with the version
    // recorded in the file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AppDownload` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `downloading_id` INTEGER NOT NULL, `libDownloadingId` INTEGER NOT NULL, `status` INTEGER NOT NULL, `appName` TEXT NOT NULL, `appImage` TEXT NOT NULL, `appVersion` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AppUsage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `packageName` TEXT NOT NULL, `dataUsed` INTEGER NOT NULL, `lastTimeUsed` TEXT NOT NULL, `forgroundTime` TEXT NOT NULL, `beginTIme` TEXT NOT NULL, `endTime` TEXT NOT NULL, `updatedTime` TEXT NOT NULL, `sync` INTEGER NOT NULL, `type` INTEGER NOT NULL)");
        // room_master_table keeps the schema's identity string. The same string is passed as the
        // first string at the end of this constructor call, so it can be checked each time the
        // file is opened.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"34413849dfd47e90b86fd9478d14d1b9\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `AppDownload`");
        _db.execSQL("DROP TABLE IF EXISTS `AppUsage`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set and the invalidation tracker is initialised before registered callbacks
        // run, so a callback that queries or observes tables finds both ready; mCallbacks is null
        // when none were registered.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Expected layout of AppDownload: seven NOT NULL columns, with id at primary-key position
        // 1 and every other column at 0 (not part of the key), and no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsAppDownload = new HashMap<String, TableInfo.Column>(7);
        _columnsAppDownload.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsAppDownload.put("downloading_id", new TableInfo.Column("downloading_id", "INTEGER", true, 0));
        _columnsAppDownload.put("libDownloadingId", new TableInfo.Column("libDownloadingId", "INTEGER", true, 0));
        _columnsAppDownload.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
        _columnsAppDownload.put("appName", new TableInfo.Column("appName", "TEXT", true, 0));
        _columnsAppDownload.put("appImage", new TableInfo.Column("appImage", "TEXT", true, 0));
        _columnsAppDownload.put("appVersion", new TableInfo.Column("appVersion", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppDownload = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppDownload = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppDownload = new TableInfo("AppDownload", _columnsAppDownload, _foreignKeysAppDownload, _indicesAppDownload);
        // TableInfo.read inspects the real table in the file, and any difference in column name,
        // type affinity, nullability or key position makes equals false.
        final TableInfo _existingAppDownload = TableInfo.read(_db, "AppDownload");
        // A mismatch throws IllegalStateException with both layouts in the message, so a database
        // whose tables differ from what the DAOs expect is not opened.
        if (! _infoAppDownload.equals(_existingAppDownload)) {
          throw new IllegalStateException("Migration didn't properly handle AppDownload(com.app.etisalat.database.data.AppDownload).\n"
                  + " Expected:\n" + _infoAppDownload + "\n"
                  + " Found:\n" + _existingAppDownload);
        }
        // The same check for AppUsage's ten columns; the HashMap sizes 7 and 10 are only initial
        // capacities.
        final HashMap<String, TableInfo.Column> _columnsAppUsage = new HashMap<String, TableInfo.Column>(10);
        _columnsAppUsage.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsAppUsage.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 0));
        _columnsAppUsage.put("dataUsed", new TableInfo.Column("dataUsed", "INTEGER", true, 0));
        _columnsAppUsage.put("lastTimeUsed", new TableInfo.Column("lastTimeUsed", "TEXT", true, 0));
        _columnsAppUsage.put("forgroundTime", new TableInfo.Column("forgroundTime", "TEXT", true, 0));
        _columnsAppUsage.put("beginTIme", new TableInfo.Column("beginTIme", "TEXT", true, 0));
        _columnsAppUsage.put("endTime", new TableInfo.Column("endTime", "TEXT", true, 0));
        _columnsAppUsage.put("updatedTime", new TableInfo.Column("updatedTime", "TEXT", true, 0));
        _columnsAppUsage.put("sync", new TableInfo.Column("sync", "INTEGER", true, 0));
        _columnsAppUsage.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppUsage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppUsage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppUsage = new TableInfo("AppUsage", _columnsAppUsage, _foreignKeysAppUsage, _indicesAppUsage);
        final TableInfo _existingAppUsage = TableInfo.read(_db, "AppUsage");
        if (! _infoAppUsage.equals(_existingAppUsage)) {
          throw new IllegalStateException("Migration didn't properly handle AppUsage(com.app.etisalat.database.data.AppUsage).\n"
                  + " Expected:\n" + _infoAppUsage + "\n"
                  + " Found:\n" + _existingAppUsage);
        }
      }
    }, "34413849dfd47e90b86fd9478d14d1b9", "20f4ecd12b51338c133012b4f946a9ae");
    // The file name and the open-helper factory both come from the configuration Room passes in;
    // the factory decides how the file is actually opened.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // These names must match the tables created above; writes to them are what observers get
    // notified about.
    return new InvalidationTracker(this, "AppDownload","AppUsage");
  }

  @Override
  public void clearAllTables() {
    // Room throws IllegalStateException here on the main thread unless main-thread queries were
    // allowed, because the deletes and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so if the second throws, neither table is emptied.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `AppDownload`");
      _db.execSQL("DELETE FROM `AppUsage`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Running in finally means the checkpoint happens even after a failed delete; FULL moves the
      // write-ahead log into the main file before vacuuming.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so the step is skipped when an outer
      // transaction on this connection is still open, for example when clearAllTables is called
      // from within one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public AppDownloadDao downloadDao() {
    // Double-checked locking: the fast path reads the volatile field without locking. The second
    // null check under the lock stops two racing threads from each building a DAO.
    if (_appDownloadDao != null) {
      return _appDownloadDao;
    } else {
      synchronized(this) {
        if(_appDownloadDao == null) {
          _appDownloadDao = new AppDownloadDao_Impl(this);
        }
        return _appDownloadDao;
      }
    }
  }

  @Override
  public AppUsageDao appUsageDao() {
    // Same lazy, single-instance creation as downloadDao, using the same lock on this database.
    if (_appUsageDao != null) {
      return _appUsageDao;
    } else {
      synchronized(this) {
        if(_appUsageDao == null) {
          _appUsageDao = new AppUsageDao_Impl(this);
        }
        return _appUsageDao;
      }
    }
  }
}
