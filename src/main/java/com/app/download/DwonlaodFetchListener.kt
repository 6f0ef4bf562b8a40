/*
 * Receives Fetch download events, passes some of them on to an optional DwonloadListener, and
 * saves each status change as an AppDownload row. Most handlers turn the event into a Fetch Status
 * value and hand it to updateStatus. updateStatus reads the content id, app version and package
 * from the request extras, then writes the row on an IO thread. SetDatabase should be called
 * before status events arrive, since the database field is lateinit.
 */
package com.app.download

import android.annotation.SuppressLint
import android.util.Log
import com.app.etisalat.database.AppDataBaseSource
import com.app.etisalat.database.data.AppDownload
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Error
import com.tonyodev.fetch2.FetchListener
import com.tonyodev.fetch2.Status
import com.tonyodev.fetch2core.DownloadBlock
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DwonlaodFetchListener : FetchListener {
    /**
     * Optional callback; while it is null, the forwarded events are simply dropped.
     */
    var mDwonloadListener: DwonloadListener? = null
    lateinit var mAppDataBaseSource: AppDataBaseSource


    fun SetListener(mDwonloadListener: DwonloadListener?) {
        this.mDwonloadListener = mDwonloadListener
    }

    fun SetDatabase(mAppDataBaseSource: AppDataBaseSource) {
        this.mAppDataBaseSource = mAppDataBaseSource
    }

    override fun onAdded(download: Download) {

    }

    override fun onCancelled(download: Download) {
        mDwonloadListener?.onCancelled()
    }

    override fun onCompleted(download: Download) {
        updateStatus(download, Status.COMPLETED.value)
    }

    override fun onDeleted(download: Download) {
        updateStatus(download, Status.DELETED.value)

    }

    override fun onDownloadBlockUpdated(download: Download, downloadBlock: DownloadBlock, totalBlocks: Int) {

    }

    override fun onError(download: Download, error: Error, throwable: Throwable?) {
        mDwonloadListener?.onError()
        updateStatus(download, Status.FAILED.value)
    }

    override fun onPaused(download: Download) {
        mDwonloadListener?.onPaused()
        updateStatus(download, Status.PAUSED.value)
    }

    override fun onProgress(download: Download, etaInMilliSeconds: Long, downloadedBytesPerSecond: Long) {
        updateStatus(download, Status.DOWNLOADING.value)
        // Sends the content id (0 when the extra is absent) and Fetch's progress value; the eta
        // and speed arguments go out as 0, not the values received here.
        mDwonloadListener?.onProgress(download.request.extras.getInt("ContentId", 0), download.progress, 0, 0)
    }

    override fun onQueued(download: Download, waitingOnNetwork: Boolean) {
        updateStatus(download, Status.QUEUED.value)
    }

    override fun onRemoved(download: Download) {
        updateStatus(download, Status.REMOVED.value)

    }

    /**
     * A resume is stored as DOWNLOADING, the same status that onProgress writes.
     */
    override fun onResumed(download: Download) {
        updateStatus(download, Status.DOWNLOADING.value)
    }

    override fun onStarted(download: Download, downloadBlocks: List<DownloadBlock>, totalBlocks: Int) {

    }

    override fun onWaitingNetwork(download: Download) {
        // Waiting on the network is recorded as NONE, not as QUEUED or PAUSED.
        updateStatus(download, Status.NONE.value)


    }

    @SuppressLint("CheckResult")
    private fun updateStatus(download: Download, status: Int) {
        // Missing extras fall back to 0, so all downloads without them share the database key (0,
        // 0).
        val downloadingId: Int = download.request.extras.getInt("ContentId", 0)
        val appVersion: Int = download.request.extras.getInt("appVersion", 0)
        val packageName: String = download.request.extras.getString("package", "")
        val url: String = download.request.url
        Log.d(DwonlaodFetchListener::class.java.name, "packageName: $packageName" + "App id ${downloadingId}" + "  App Version ${appVersion}" + " status ${status}" + " Progress: ${download.progress}")
        // The completion callback runs at once on the calling thread, before the database write is
        // even scheduled.
        if (status == Status.COMPLETED.value) {
            mDwonloadListener?.onCompleted(download.request.extras.getInt("ContentId", 0))
        }
        // Insert a new record or update the existing one on an IO thread
        Observable.fromCallable {
            if (mAppDataBaseSource != null) {
                Log.d(DwonlaodFetchListener::class.java.name, "Trying to update database")
                // The pair (downloadingId, appVersion) acts as the row key. A new pair inserts a
                // row that stores the url in appImage and the package in appName. An existing pair
                // only gets its status updated, so its url and name keep their first-seen values.
                if (mAppDataBaseSource.getDownload(downloadingId, appVersion).isEmpty()) {
                    val mAppDownload = AppDownload()
                    mAppDownload.downloading_id = downloadingId
                    mAppDownload.appVersion = appVersion
                    mAppDownload.status = status
                    mAppDownload.appImage = url
                    mAppDownload.appName = packageName
                    mAppDataBaseSource.insert(mAppDownload)
                } else {
                    val update = mAppDataBaseSource.update(downloadingId, appVersion, status)
                    Log.d(DwonlaodFetchListener::class.java.name, "update database Status ${update}")
                }
            } else
                Log.d(DwonlaodFetchListener::class.java.name, "Database object is null")

        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
        }, {
            // Failures in the database work are only printed; the DwonloadListener is not told
            // about them.
            it.printStackTrace()
        }, {

        });

    }


}
