/*
 * Implements AppUsageDao over a RoomDatabase for the AppUsage table. Reads go through __acquire,
 * which binds arguments, and __query, which maps cursor rows to AppUsage by column name. Updates
 * and deletes go through __execute, which runs each statement in its own transaction and returns
 * the affected row count. Inserts use an EntityInsertionAdapter, also wrapped in a transaction.
 */
package com.app.etisalat.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.etisalat.database.data.AppUsage;

import java.util.ArrayList;
import java.util.List;

/**
 * Written by hand in place of Room's generated AppUsageDao implementation; the queries are the DAO's own.
 */
@SuppressWarnings("unchecked")
public final class AppUsageDao_Impl implements AppUsageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfAppUsage;

  public AppUsageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter compiles the insert statement once and binds it for each entity.
    this.__insertionAdapterOfAppUsage = new EntityInsertionAdapter<AppUsage>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE overwrites a row that conflicts on a unique key. nullif stores an id
        // of 0 as NULL instead of 0.
        return "INSERT OR REPLACE INTO `AppUsage`(`id`,`packageName`,`dataUsed`,`lastTimeUsed`,`forgroundTime`,`beginTIme`,`endTime`,`updatedTime`,`sync`,`type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppUsage value) {
        // The parameter indexes follow the column order in createQuery. bindString rejects null,
        // so every string field must be non-null when inserted.
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getPackageName());
        stmt.bindLong(3, value.getDataUsed());
        stmt.bindString(4, value.getLastTimeUsed());
        stmt.bindString(5, value.getForgroundTime());
        stmt.bindString(6, value.getBeginTIme());
        stmt.bindString(7, value.getEndTime());
        stmt.bindString(8, value.getUpdatedTime());
        stmt.bindLong(9, value.getSync());
        stmt.bindLong(10, value.getType());
      }
    };
  }

  /**
   * Number arguments bind as long and all others are cast to String. For example, ("x", 3) binds
   * index 1 to "x" and index 2 to 3L. Any other type throws ClassCastException.
   */
  private static RoomSQLiteQuery __acquire(String _sql, Object... args) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, args.length);
    for (int i = 0; i < args.length; i++) {
      if (args[i] instanceof Number) {
        _statement.bindLong(i + 1, ((Number) args[i]).longValue());
      } else {
        _statement.bindString(i + 1, (String) args[i]);
      }
    }
    return _statement;
  }

  private List<AppUsage> __query(String _sql, Object... args) {
    final RoomSQLiteQuery _statement = __acquire(_sql, args);
    final Cursor _cursor = __db.query(_statement);
    try {
      // The cursor count is only the list's starting capacity.
      final List<AppUsage> _result = new ArrayList<AppUsage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // The columns are looked up by name, so the order of the select list does not matter. A
        // missing column throws IllegalArgumentException.
        _result.add(new AppUsage(_cursor.getInt(_cursor.getColumnIndexOrThrow("id")),
            _cursor.getString(_cursor.getColumnIndexOrThrow("packageName")),
            _cursor.getLong(_cursor.getColumnIndexOrThrow("dataUsed")),
            _cursor.getString(_cursor.getColumnIndexOrThrow("lastTimeUsed")),
            _cursor.getString(_cursor.getColumnIndexOrThrow("forgroundTime")),
            _cursor.getString(_cursor.getColumnIndexOrThrow("beginTIme")),
            _cursor.getString(_cursor.getColumnIndexOrThrow("endTime")),
            _cursor.getString(_cursor.getColumnIndexOrThrow("updatedTime")),
            _cursor.getInt(_cursor.getColumnIndexOrThrow("sync")),
            _cursor.getInt(_cursor.getColumnIndexOrThrow("type"))));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private int __execute(String _sql, Object... args) {
    // A new statement is compiled on every call, with arguments bound as in __acquire.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    for (int i = 0; i < args.length; i++) {
      if (args[i] instanceof Number) {
        _stmt.bindLong(i + 1, ((Number) args[i]).longValue());
      } else {
        _stmt.bindString(i + 1, (String) args[i]);
      }
    }
    __db.beginTransaction();
    try {
      // The transaction commits only if executeUpdateDelete returns normally. The result is the
      // number of rows changed.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AppUsage> getAllAppUsage() {
    return __query("select * from AppUsage");
  }

  @Override
  public List<AppUsage> getPackageUsage(final String packageString) {
    // This is a substring match under SQL LIKE. For example, "goo" matches "com.google.x", and %
    // or _ in the argument act as wildcards.
    return __query("select * from AppUsage where packageName like '%' || ? || '%'", packageString);
  }

  @Override
  public Cursor getAppUsageSyncCursor() {
    // Returns rows with sync=0 as a raw cursor. The caller must close it.
    return __db.query(__acquire("select * from AppUsage where sync=0"));
  }

  @Override
  public List<AppUsage> getAppUsage(final int id) {
    // The id argument is compared against the type column.
    return __query("select * from AppUsage where type=? ", id);
  }

  @Override
  public AppUsage getAppUsage(final String beginTIme) {
    // Returns null when no row matches. With no ORDER BY, SQLite decides which matching row comes
    // back.
    final List<AppUsage> _result = __query("select * from AppUsage where beginTIme=? limit 1", beginTIme);
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public int updateWithStartTime(final String beginTIme, final String endTime) {
    // Every row sharing that beginTIme gets the new endTime.
    return __execute("update AppUsage set endTime=?  where beginTIme=? ", endTime, beginTIme);
  }

  @Override
  public int update(final long dataUsed, final String lastTimeUsed, final String forgroundTime,
      final String beginTIme, final String endTime, final String updatedTime, final String packageName) {
    // updatedTime fills both the new value and the WHERE test, so only rows already stored with
    // that exact updatedTime for the package change.
    return __execute("update AppUsage set dataUsed=?, lastTimeUsed=?, forgroundTime=?, beginTIme=?, endTime=?,updatedTime=?  where packageName=? and updatedTime=?",
        dataUsed, lastTimeUsed, forgroundTime, beginTIme, endTime, updatedTime, packageName, updatedTime);
  }

  @Override
  public long insert(final AppUsage appUsage) {
    __db.beginTransaction();
    try {
      // Returns the new row's rowid.
      long _result = __insertionAdapterOfAppUsage.insertAndReturnId(appUsage);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final String id) {
    // The id argument is compared against updatedTime, and all rows with that value are deleted.
    return __execute("Delete from AppUsage where updatedTime=?", id);
  }

  @Override
  public int Truncate() {
    // Removes all rows and returns how many were deleted.
    return __execute("Delete from AppUsage");
  }

  @Override
  public int count() {
    final RoomSQLiteQuery _statement = __acquire("select count(*) from AppUsage");
    final Cursor _cursor = __db.query(_statement);
    try {
      // Gives 0 if the cursor has no first row.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AppUsage> getAppUsageList() {
    // Returns at most 200 rows, in no stated order.
    return __query("select * from AppUsage limit 200");
  }

  @Override
  public long saveStreamDataUsage(final AppUsage mAppUsage) {
    // Runs the default body declared on the AppUsageDao interface.
    return AppUsageDao.DefaultImpls.saveStreamDataUsage(this, mAppUsage);
  }
}
