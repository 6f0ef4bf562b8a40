/*
 * Room data-access interface for the download table: find rows by downloading_id, insert or
 * replace, list, delete, update only status, empty the table, and count rows.
 */
package com.renrinex.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import com.renrinex.database.data.download

@Dao
interface downloadDao {
    @Query("SELECT * FROM download WHERE downloading_id=:downloading_id")
    fun getDownload(downloading_id :Int): List<download>

    /**
     * With REPLACE, inserting a row whose primary key already exists replaces that row; the
     * returned Long is the row id.
     */
    @Insert(onConflict = REPLACE)
    fun insert(d: download): Long

    @Query("SELECT * FROM download")
    fun getAllDownload(): List<download>

    @Delete
    fun delete(d: download): Int

    /**
     * Returns how many rows changed, which is zero when no row has that downloading_id.
     */
    @Query("UPDATE download SET status=:status WHERE downloading_id=:downloading_id")
    fun update(downloading_id :Int,status:Int): Int


    // SQLite has no TRUNCATE; an unconditional DELETE empties the table
    @Query("DELETE FROM download")
    fun Truncate(): Int

    @Query("Select count(*) FROM download")
    fun count():Int

}
