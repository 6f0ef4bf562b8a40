/*
 * Declares Room queries over the AppDownload table, and Room generates their bodies. Status
 * changes go through update, which matches downloading_id and appVersion together and returns how
 * many rows changed, so 0 means nothing matched.
 */
package com.app.etisalat.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.app.etisalat.database.data.AppDownload

/**
 * Data access for app download records
 */
@Dao
interface AppDownloadDao {
    @Query("select * from ${AppDownload.TABLE_NAME}")
    fun getAllDownload(): List<AppDownload>

    /**
     * Substring match on appName; SQLite LIKE ignores ASCII case, so "mail" matches "GMail".
     */
    @Query("select * from ${AppDownload.TABLE_NAME} where appName like '%' || :packageName || '%' ")
    fun getDownload(packageName: String): List<AppDownload>

    @Query("select * from ${AppDownload.TABLE_NAME} where downloading_id=:downloading_id and appVersion=:appVersion ")
    fun getDownload(downloading_id: Int, appVersion: Int): List<AppDownload>

    /**
     * Returns the row id; when id is 0, Room generates a new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(d: AppDownload): Long

    @Query("Delete from ${AppDownload.TABLE_NAME}")
    fun Truncate(): Int

    @Query("select count(*) from ${AppDownload.TABLE_NAME}")
    fun count(): Int

    @Delete
    fun delete(d: AppDownload): Int

    @Query("update ${AppDownload.TABLE_NAME} set  status=:status where downloading_id=:downloading_id and appVersion=:appVersion")
    fun update(downloading_id: Int, appVersion: Int, status: Int): Int

}
