package com.app.etisalat.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.etisalat.database.data.AppUsage;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class AppUsageDao_Impl implements AppUsageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfAppUsage;

  private final SharedSQLiteStatement __preparedStmtOfUpdateWithStartTime;

  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfTruncate;

  public AppUsageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppUsage = new EntityInsertionAdapter<AppUsage>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `AppUsage`(`id`,`packageName`,`dataUsed`,`lastTimeUsed`,`forgroundTime`,`beginTIme`,`endTime`,`updatedTime`,`sync`,`type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppUsage value) {
        stmt.bindLong(1, value.getId());
        bindString(stmt, 2, value.getPackageName());
        stmt.bindLong(3, value.getDataUsed());
        bindString(stmt, 4, value.getLastTimeUsed());
        bindString(stmt, 5, value.getForgroundTime());
        bindString(stmt, 6, value.getBeginTIme());
        bindString(stmt, 7, value.getEndTime());
        bindString(stmt, 8, value.getUpdatedTime());
        stmt.bindLong(9, value.getSync());
        stmt.bindLong(10, value.getType());
      }
    };
    this.__preparedStmtOfUpdateWithStartTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update AppUsage set endTime=?  where beginTIme=? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // updatedTime is bound twice: once in SET and once in WHERE.
        final String _query = "update AppUsage set dataUsed=?, lastTimeUsed=?, forgroundTime=?, beginTIme=?, endTime=?,updatedTime=?  where packageName=? and updatedTime=?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from AppUsage where updatedTime=?";
        return _query;
      }
    };
    this.__preparedStmtOfTruncate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from AppUsage";
        return _query;
      }
    };
  }

  private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public long insert(final AppUsage appUsage) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfAppUsage.insertAndReturnId(appUsage);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long saveStreamDataUsage(final AppUsage mAppUsage) {
    return AppUsageDao.DefaultImpls.saveStreamDataUsage(this, mAppUsage);
  }

  @Override
  public long updateWithStartTime(final String beginTIme, final String endTime) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateWithStartTime.acquire();
    __db.beginTransaction();
    try {
      bindString(_stmt, 1, endTime);
      bindString(_stmt, 2, beginTIme);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateWithStartTime.release(_stmt);
    }
  }

  @Override
  public int update(final long dataUsed, final String lastTimeUsed, final String forgroundTime,
      final String beginTIme, final String endTime, final String updatedTime,
      final String packageName) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    __db.beginTransaction();
    try {
      _stmt.bindLong(1, dataUsed);
      bindString(_stmt, 2, lastTimeUsed);
      bindString(_stmt, 3, forgroundTime);
      bindString(_stmt, 4, beginTIme);
      bindString(_stmt, 5, endTime);
      bindString(_stmt, 6, updatedTime);
      bindString(_stmt, 7, packageName);
      bindString(_stmt, 8, updatedTime);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public int delete(final String id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      bindString(_stmt, 1, id);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public int Truncate() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfTruncate.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfTruncate.release(_stmt);
    }
  }

  @Override
  public List<AppUsage> getAllAppUsage() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from AppUsage", 0);
    return __queryList(_statement);
  }

  @Override
  public List<AppUsage> getPackageUsage(final String packageString) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from AppUsage where packageName like '%' || ? || '%'", 1);
    if (packageString == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, packageString);
    }
    return __queryList(_statement);
  }

  @Override
  public Cursor getAppUsageSyncCursor() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from AppUsage where sync=0", 0);
    return __db.query(_statement);
  }

  @Override
  public List<AppUsage> getAppUsage(final int id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from AppUsage where type=? ", 1);
    _statement.bindLong(1, id);
    return __queryList(_statement);
  }

  @Override
  public AppUsage getAppUsage(final String beginTIme) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from AppUsage where beginTIme=? limit 1", 1);
    if (beginTIme == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, beginTIme);
    }
    final List<AppUsage> _result = __queryList(_statement);
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public int count() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select count(*) from AppUsage", 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      if(_cursor.moveToFirst()) {
        return _cursor.getInt(0);
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AppUsage> getAppUsageList() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from AppUsage limit 200", 0);
    return __queryList(_statement);
  }

  private List<AppUsage> __queryList(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPackageName = _cursor.getColumnIndexOrThrow("packageName");
      final int _cursorIndexOfDataUsed = _cursor.getColumnIndexOrThrow("dataUsed");
      final int _cursorIndexOfLastTimeUsed = _cursor.getColumnIndexOrThrow("lastTimeUsed");
      final int _cursorIndexOfForgroundTime = _cursor.getColumnIndexOrThrow("forgroundTime");
      final int _cursorIndexOfBeginTIme = _cursor.getColumnIndexOrThrow("beginTIme");
      final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("endTime");
      final int _cursorIndexOfUpdatedTime = _cursor.getColumnIndexOrThrow("updatedTime");
      final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final List<AppUsage> _result = new ArrayList<AppUsage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(new AppUsage(_cursor.getInt(_cursorIndexOfId),
            _cursor.getString(_cursorIndexOfPackageName),
            _cursor.getLong(_cursorIndexOfDataUsed),
            _cursor.getString(_cursorIndexOfLastTimeUsed),
            _cursor.getString(_cursorIndexOfForgroundTime),
            _cursor.getString(_cursorIndexOfBeginTIme),
            _cursor.getString(_cursorIndexOfEndTime),
            _cursor.getString(_cursorIndexOfUpdatedTime),
            _cursor.getInt(_cursorIndexOfSync),
            _cursor.getInt(_cursorIndexOfType)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
