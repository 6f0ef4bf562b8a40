/*
 * Room entity for one row of the download table; an id of zero on insert lets SQLite assign one.
 */
package com.renrinex.database.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "download")
data class download (
    @PrimaryKey(autoGenerate = true)
    var id:Int,
    var downloading_id:Int,
    var status:Int,
    var appName:String,
    var appImage:String
    )

    {
    companion object {
    val TABLE_NAME = "download"
    }
}
