/*
 * Defines the Room entity for one download row; every column has a default, and an id of 0 makes
 * Room generate the id on insert.
 */
package com.app.etisalat.database.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Database entity for an app download
 */
@Entity(tableName = AppDownload.TABLE_NAME)
data class AppDownload (
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    var downloading_id: Int = 0,
    var libDownloadingId: Int = 0,
    var status: Int = 0,
    var appName: String = "",
    var appImage: String = "",
    var appVersion: Int = 0
) {
    companion object {
        const val TABLE_NAME = "AppDownload"
    }
}
