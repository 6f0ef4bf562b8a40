/*
 * Stores and reads download records in the AppDownload table through a Room database. Each write
 * opens its own transaction, runs one statement and commits only if that statement returned
 * normally. The insert and delete paths bind fields of an AppDownload onto a prepared statement.
 * Truncate and update reuse pooled statements that must be released after the transaction ends.
 * The queries copy every cursor row, column by column, into a new AppDownload and close the cursor
 * and release the query in finally, so nothing leaks when a read throws.
 */
package com.app.etisalat.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.etisalat.database.data.AppDownload;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class AppDownloadDao_Impl implements AppDownloadDao {
  /**
   * Database that every statement, transaction and query in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement and knows how to bind each AppDownload field to its
   * placeholder.
   */
  private final EntityInsertionAdapter __insertionAdapterOfAppDownload;

  /**
   * Deletes a row matched on id alone. No other field of the passed object affects which row goes.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfAppDownload;

  /**
   * Shared statements compile their SQL once and hand it out through acquire and release, so
   * callers must always release what they acquire.
   */
  private final SharedSQLiteStatement __preparedStmtOfTruncate;

  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  public AppDownloadDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppDownload = new EntityInsertionAdapter<AppDownload>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a new object with id 0 is not written with the
        // literal key 0. OR REPLACE means a row that clashes on a key is overwritten instead of
        // failing the insert.
        return "INSERT OR REPLACE INTO `AppDownload`(`id`,`downloading_id`,`libDownloadingId`,`status`,`appName`,`appImage`,`appVersion`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppDownload value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDownloading_id());
        stmt.bindLong(3, value.getLibDownloadingId());
        stmt.bindLong(4, value.getStatus());
        // appName and appImage are the only fields that can be null. Binding null through
        // bindString is not allowed, so they are bound as SQL NULL instead.
        if (value.getAppName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAppName());
        }
        if (value.getAppImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAppImage());
        }
        // The placeholder numbers follow the column list in the INSERT. For example, appVersion is
        // the seventh column, so it binds at index 7.
        stmt.bindLong(7, value.getAppVersion());
      }
    };
    this.__deletionAdapterOfAppDownload = new EntityDeletionOrUpdateAdapter<AppDownload>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `AppDownload` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppDownload value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfTruncate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from AppDownload";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update AppDownload set status=?  where downloading_id=? and appVersion=?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final AppDownload appDownload) {
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the insert. If the transaction is not marked
      // successful, the row is rolled back at endTransaction.
      long _result = __insertionAdapterOfAppDownload.insertAndReturnId(appDownload);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final AppDownload appDownload) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns how many rows the DELETE removed: 0 when no row has that id, and at most 1
      // when id is the key.
      _total += __deletionAdapterOfAppDownload.handle(appDownload);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int Truncate() {
    // Acquired before the transaction and released only after endTransaction, so the pooled
    // statement is never handed back while it is still in use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfTruncate.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of rows removed, which is 0 on an empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfTruncate.release(_stmt);
    }
  }

  @Override
  public int update(final int downloading_id, final int version, final int status) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Bind order must follow the placeholders: status, then downloading_id, then appVersion.
      // Swapping these would silently update the wrong rows.
      _stmt.bindLong(_argIndex, status);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, downloading_id);
      _argIndex = 3;
      _stmt.bindLong(_argIndex, version);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public List<AppDownload> getDownload(final int id, final int appVersion) {
    final String _sql = "Select * from AppDownload where downloading_id = ? and appVersion=?";
    // The 2 is the number of bind arguments. The query comes from a shared pool and is returned to
    // it by release in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, appVersion);
    // Reads do not open a transaction, unlike the write methods above.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Columns are looked up by name, so their order in the table does not matter. A missing
      // column throws IllegalArgumentException.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDownloadingId = _cursor.getColumnIndexOrThrow("downloading_id");
      final int _cursorIndexOfLibDownloadingId = _cursor.getColumnIndexOrThrow("libDownloadingId");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfAppName = _cursor.getColumnIndexOrThrow("appName");
      final int _cursorIndexOfAppImage = _cursor.getColumnIndexOrThrow("appImage");
      final int _cursorIndexOfAppVersion = _cursor.getColumnIndexOrThrow("appVersion");
      // getCount only pre-sizes the list. The list itself is filled by the loop below.
      final List<AppDownload> _result = new ArrayList<AppDownload>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppDownload _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpDownloading_id;
        _tmpDownloading_id = _cursor.getInt(_cursorIndexOfDownloadingId);
        final int _tmpLibDownloadingId;
        _tmpLibDownloadingId = _cursor.getInt(_cursorIndexOfLibDownloadingId);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpAppName;
        // getString returns null for a NULL column, so appName and appImage may come back null,
        // mirroring how they are bound on insert.
        _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
        final String _tmpAppImage;
        _tmpAppImage = _cursor.getString(_cursorIndexOfAppImage);
        final int _tmpAppVersion;
        _tmpAppVersion = _cursor.getInt(_cursorIndexOfAppVersion);
        _item = new AppDownload(_tmpId,_tmpDownloading_id,_tmpLibDownloadingId,_tmpStatus,_tmpAppName,_tmpAppImage,_tmpAppVersion);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AppDownload> getDownload(final String appName) {
    // When appName is null the parameter is bound as NULL, the pattern is NULL, and no row is
    // returned.
    final String _sql = "select * from AppDownload where appName like '%' || ? || '%' ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (appName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, appName);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDownloadingId = _cursor.getColumnIndexOrThrow("downloading_id");
      final int _cursorIndexOfLibDownloadingId = _cursor.getColumnIndexOrThrow("libDownloadingId");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfAppName = _cursor.getColumnIndexOrThrow("appName");
      final int _cursorIndexOfAppImage = _cursor.getColumnIndexOrThrow("appImage");
      final int _cursorIndexOfAppVersion = _cursor.getColumnIndexOrThrow("appVersion");
      final List<AppDownload> _result = new ArrayList<AppDownload>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppDownload _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpDownloading_id;
        _tmpDownloading_id = _cursor.getInt(_cursorIndexOfDownloadingId);
        final int _tmpLibDownloadingId;
        _tmpLibDownloadingId = _cursor.getInt(_cursorIndexOfLibDownloadingId);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpAppName;
        _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
        final String _tmpAppImage;
        _tmpAppImage = _cursor.getString(_cursorIndexOfAppImage);
        final int _tmpAppVersion;
        _tmpAppVersion = _cursor.getInt(_cursorIndexOfAppVersion);
        _item = new AppDownload(_tmpId,_tmpDownloading_id,_tmpLibDownloadingId,_tmpStatus,_tmpAppName,_tmpAppImage,_tmpAppVersion);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AppDownload> getAllDownload() {
    // There is no ORDER BY, so the order of the returned list is not guaranteed.
    final String _sql = "Select * from AppDownload";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDownloadingId = _cursor.getColumnIndexOrThrow("downloading_id");
      final int _cursorIndexOfLibDownloadingId = _cursor.getColumnIndexOrThrow("libDownloadingId");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfAppName = _cursor.getColumnIndexOrThrow("appName");
      final int _cursorIndexOfAppImage = _cursor.getColumnIndexOrThrow("appImage");
      final int _cursorIndexOfAppVersion = _cursor.getColumnIndexOrThrow("appVersion");
      final List<AppDownload> _result = new ArrayList<AppDownload>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppDownload _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpDownloading_id;
        _tmpDownloading_id = _cursor.getInt(_cursorIndexOfDownloadingId);
        final int _tmpLibDownloadingId;
        _tmpLibDownloadingId = _cursor.getInt(_cursorIndexOfLibDownloadingId);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpAppName;
        _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
        final String _tmpAppImage;
        _tmpAppImage = _cursor.getString(_cursorIndexOfAppImage);
        final int _tmpAppVersion;
        _tmpAppVersion = _cursor.getInt(_cursorIndexOfAppVersion);
        _item = new AppDownload(_tmpId,_tmpDownloading_id,_tmpLibDownloadingId,_tmpStatus,_tmpAppName,_tmpAppImage,_tmpAppVersion);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int count() {
    final String _sql = "SELECT COUNT(*) FROM AppDownload";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // COUNT(*) always yields one row, even for an empty table. The else branch is therefore only
      // a fallback for an empty cursor.
      if(_cursor.moveToFirst()) {
        final int _result;
        _result = _cursor.getInt(0);
        return _result;
      }
      else {
        return 0;
      }
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
