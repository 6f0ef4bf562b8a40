/*
 * Declares the operations on download records: fetch by downloading id or all of them, status
 * update, count, insert, delete and Truncate.
 */
package com.renrinex.database

import com.renrinex.database.data.download

interface AppDataBaseRepo {

    fun update(downloading_id: Int, status: Int): Int
    fun getDownload(downloading_id: Int): List<download>
    fun getAllDownload(): List<download>
    fun count(): Int
    fun insert(d: download): Long
    fun delete(d: download): Int
    fun Truncate(): Int
}
