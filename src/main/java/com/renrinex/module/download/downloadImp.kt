/*
 * Records download state in the app database. start inserts a new row for a content item. pause,
 * resume, stop and cancel each rewrite the state code stored for a content id, and
 * getAllDownloading reads the rows back. Each state code is a downloadEnum value whose string form
 * is parsed as an Int.
 */
package com.renrinex.module.download

import Objects.Enums.downloadEnum

import android.app.Application

import com.app.etisalat.Content
import com.renrinex.Interface.downloadInf
import com.renrinex.database.AppDataBaseSource
import com.renrinex.database.data.download
import com.renrinex.module.application.EtisalatApplicationImpl

import javax.inject.Inject

class downloadImp(
    var application: Application

) : downloadInf {
    @Inject
    lateinit var appDataBaseSource: AppDataBaseSource
    lateinit var downloadObject:download

    /**
     * The cast throws ClassCastException during construction if the Application is any other type.
     */
    init {
        (application as EtisalatApplicationImpl).createAppComponent()
    }

    override fun start(content: Content) {
        // The new row starts with 0, the content's id and the Resume code. toString().toInt()
        // throws NumberFormatException if the enum's string form is not numeric.
        downloadObject = download(0, content.id, downloadEnum.Resume.toString().toInt(), "", "")
        appDataBaseSource.insert(downloadObject)

    }

    

    override fun pause(contentId: Int) {
        appDataBaseSource.update(contentId, downloadEnum.Pause.toString().toInt())
    }

    override fun resume(contentId: Int) {
        appDataBaseSource.update(contentId, downloadEnum.Resume.toString().toInt())
    }

    override fun stop(contentId: Int) {
        appDataBaseSource.update(contentId, downloadEnum.Stop.toString().toInt())

    }

    override fun cancel(contentId: Int) {
        appDataBaseSource.update(contentId, downloadEnum.cancel.toString().toInt())
    }

    override fun getAllDownloading(): List<download> {
       return appDataBaseSource.getAllDownload()
    }


}
