/*
 * Wraps one shared Fetch instance that queues app downloads and reports through a single
 * DwonlaodFetchListener. init must run first: it installs the default Fetch configuration with
 * CustomHttpDownloader, gives the database source to the listener and registers that listener.
 * Until then the lateinit fields and fetch are unset, and start or setListenerForView throw. start
 * builds a request tagged with the content id, app version and package name, and hands the
 * caller's DwonloadListener to the shared listener. getStatus reads the stored download row on an
 * IO thread and delivers it on the main thread.
 */
package com.app.download

import android.content.Context
import android.util.Log
import com.app.etisalat.database.AppDataBaseSource
import com.app.etisalat.database.data.AppDownload
import com.app.etisalat.utils.FileUtils
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.FetchConfiguration
import com.tonyodev.fetch2.FetchListener
import com.tonyodev.fetch2.NetworkType
import com.tonyodev.fetch2.Priority
import com.tonyodev.fetch2.Request
import com.tonyodev.fetch2.Status
import com.tonyodev.fetch2.util.FetchTypeConverterExtensions
import com.tonyodev.fetch2core.MutableExtras
import com.tonyodev.fetch2okhttp.OkHttpDownloader
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object DownloadImpl : DownloadInterface {
    /**
     * Stays null until init runs, and every `!!` use below depends on that.
     */
    private var fetch: Fetch? = null
    private var request: Request? = null
    lateinit var downloadFetchListener: DwonlaodFetchListener
    lateinit var mAppDataBaseSource: AppDataBaseSource
    fun init(context: Context, downloadFetchListener: DwonlaodFetchListener, mAppDataBaseSource: AppDataBaseSource) {
        // Runs one download at a time, retries when the network returns, starts queued downloads
        // automatically and reports progress every 4000 ms.
        val fetchConfiguration = FetchConfiguration.Builder(context)
                .enableRetryOnNetworkGain(true)
                .setDownloadConcurrentLimit(1)
                .enableLogging(false)
                .enableAutoStart(true)
                .setProgressReportingInterval(4000)
                .setHttpDownloader(getOkHttpDownloader())
                .build()
        // The default configuration has to be set before getDefaultInstance below can return an
        // instance built from it.
        Fetch.setDefaultInstanceConfiguration(fetchConfiguration)
        this.mAppDataBaseSource = mAppDataBaseSource
        downloadFetchListener.SetDatabase(mAppDataBaseSource)
        fetch = Fetch.getDefaultInstance()
        this@DownloadImpl.downloadFetchListener = downloadFetchListener
        // The cast throws ClassCastException unless the supplied listener also implements
        // FetchListener.
        fetch!!.addListener(downloadFetchListener as FetchListener)

    }

    /**
     * Needs init to have run first, because downloadFetchListener is lateinit.
     */
    fun setListenerForView(mDwonloadListener: DwonloadListener) {
        downloadFetchListener.SetListener(mDwonloadListener)

    }

    override fun pause(contentId: Int) {

    }

    override fun resume(contentId: Int) {

    }

    override fun stop(contentId: Int) {

    }

    override fun start(urlString: String, contentId: Int, appVersion: Int, packageName: String, mDwonloadListener: DwonloadListener) {
        val file = FileUtils.getFilePathFromUrl(urlString)
        request = Request(urlString, file)
        val extra = MutableExtras()
        // Any code that reads these extras has to use exactly these keys.
        extra.putInt("ContentId", contentId)
        extra.putInt("appVersion", appVersion)
        extra.putString("package", packageName)
        request!!.extras = extra
        downloadFetchListener.SetListener(mDwonloadListener)
        // Completed downloads are removed from the queue before each new enqueue; their files stay.
        fetch!!.removeAllWithStatus(Status.COMPLETED)
        request!!.priority = Priority.HIGH
        // NetworkType.ALL lets the download run on any connection type.
        request!!.networkType = NetworkType.ALL
        // Fetch calls the first lambda with the accepted request, or the second with an Error if
        // the enqueue fails.
        fetch!!.enqueue(request!!, { updatedRequests ->
            Log.d("Downloading Succcess", updatedRequests.toString())
            val download = AppDownload()
            download.downloading_id = contentId
            download.appVersion = appVersion
            download.status = FetchTypeConverterExtensions.toDownloadInfo(updatedRequests).status.value
        }) { error -> Log.d("Downloading Error", error.toString()) }

    }

    override fun cancel(contentId: Int) {

    }

    override fun getAllDownloading(): List<String>? {
        return null
    }

    private fun getOkHttpDownloader(): OkHttpDownloader {
        // A new CustomHttpDownloader is created on each call, and only init calls this.
        val httpDownlaod = CustomHttpDownloader()
        return httpDownlaod
    }

    fun getStatus(contentId: Int, appVersion: Int, mStatusListner: StatusListner) {
        // The query runs on the IO scheduler, and its result or throwable comes back on the main
        // thread.
        Observable.fromCallable { mAppDataBaseSource.getDownload(contentId, appVersion) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ list ->
                    if (list.isNotEmpty()) {
                        // When several rows match, only the first one is passed on.
                        mStatusListner.Status(list[0])
                    } else {
                        // An empty result is reported as null and not as an error, because only a
                        // thrown exception reaches Error.
                        mStatusListner.Status(null)
                    }
                }, { throwable -> mStatusListner.Error(throwable) }) { }

    }
}
