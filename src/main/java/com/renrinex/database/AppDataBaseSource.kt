/*
 * Implements AppDataBaseRepo by passing every call unchanged to the injected downloadDao, so the
 * returned lists, counts and row ids are whatever the DAO returns.
 */
package com.renrinex.database

import com.renrinex.database.dao.downloadDao
import com.renrinex.database.data.download

class AppDataBaseSource(private val d: downloadDao) : AppDataBaseRepo {

    override fun update(downloading_id: Int, status: Int): Int {
        return d.update(downloading_id, status)
    }

    override fun getDownload(downloading_id: Int): List<download> {
        return d.getDownload(downloading_id)

    }

    override fun getAllDownload(): List<download> {
        return d.getAllDownload()
    }


    override fun count(): Int {
        return d.count()
    }


    /**
     * Calls made through an AppDataBaseRepo reference must still use the name d in named
     * arguments, because Kotlin resolves parameter names by the static type.
     */
    override fun insert(downloadObject: download): Long {
        return d.insert(downloadObject)
    }


    override fun delete(downloadObject: download): Int {
        return d.delete(downloadObject)
    }


    override fun Truncate(): Int {
        return d.Truncate()
    }
}
