/*
 * Measures how long a CustomVideoView actually plays content and stores each play session as
 * AppUsage rows. init wires the view's play/pause and info listeners and starts mLoop, which
 * checks every second whether the view is playing without buffering. StartPlayer opens a session
 * by stamping startDatetime and starting mUpdateCurrentTime. That runnable builds a row covering
 * start to now through CheckForPlayerUsage and hands it to the database on an IO thread. All state
 * lives in shared object fields, so init must run before CheckForPlayerUsage, which dereferences
 * the injected sources with !!.
 */
package com.renrinex

import android.media.MediaPlayer
import android.os.Handler
import android.util.Log
import com.app.etisalat.database.AppDataBaseSource
import com.app.etisalat.database.data.AppUsage
import com.app.etisalat.utils.view.CustomVideoView
import com.renrinex.Interface.StreamCallback
import com.renrinex.sharepreference.SharePreferenceManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object ContentUsage {
    /**
     * Set only by init; CheckForPlayerUsage uses them with !!, so calling it before init throws.
     */
    var mSharedPreferces: SharePreferenceManager? = null
    var mAppDataBaseSource: AppDataBaseSource? = null
    var surface: CustomVideoView? = null
    /**
     * A no-argument Handler binds to the looper of the thread that first touches this object, so
     * that first access must happen on a looper thread such as the main thread.
     */
    val handler = Handler()
    val handlerLoop = Handler()
    /**
     * Non-null exactly while a session is open: StartPlayer sets it and StopPlayer clears it.
     */
    var startDatetime: Date? = null
    var startEndDatetime: Date? = null
    var startDatetimeStr =""
    var endTime_new =""
    // Saves the running session every 10 seconds while playing
    val mUpdateCurrentTime: Runnable = object : Runnable {
        override fun run() {
            CheckForPlayerUsage(Date())
            Log.e("Date_37  ","  "+Date())
            // Reposts itself, so it keeps running until StopPlayer removes it; each run builds a
            // fresh AppUsage from the same start time.
            handler.postDelayed(this, 10000)
        }
    }
    // Polls the player every second and starts or stops the session
    val mLoop: Runnable = object : Runnable {
        override fun run() {
            // Before init there is no view yet, so the loop keeps polling instead of stopping.
            if(surface==null){
                handlerLoop.postDelayed(this, 1000)
                return
            }
            Log.d(ContentUsage::class.java.name,"loop")
            // Buffering counts as stopped, so a stall closes the session and resuming opens a new
            // one with a new start time.
            if(surface!!.isPlaying&&!IsBuffering){
                Log.d(ContentUsage::class.java.name,"playing")
                StartPlayer()
            }
            else {
                Log.d(ContentUsage::class.java.name,"stop")
                StopPlayer()
            }
            handlerLoop.postDelayed(this, 1000)
        }
    }
    /**
     * surface!! throws if a null view is passed, even though the parameter type allows null.
     */
    fun init(surface: CustomVideoView?, mAppDataBaseSource: AppDataBaseSource, mSharedPreferces: SharePreferenceManager, mStreamCallback: StreamCallback){
        ContentUsage.surface=surface
        ContentUsage.mSharedPreferces=mSharedPreferces
        ContentUsage.mAppDataBaseSource=mAppDataBaseSource
        surface!!.setPlayPauseListener(object : CustomVideoView.PlayPauseListener {
            override fun onPlay() {
                Log.d(ContentUsage::class.java.name,"Play")
                mStreamCallback.videoPlay()
                // Play only restarts the polling loop; the next tick opens the session.
                resumeProcess();
            }

            override fun onPaused() {
                Log.d(ContentUsage::class.java.name,"onPaused")
                mStreamCallback.videoPaused()
                // Pause closes the session and removes the loop, so nothing runs until onPlay.
                pauseProcess()
            }
        })
        surface.setOnInfoListener(object : MediaPlayer.OnInfoListener {
            override fun onInfo(player: MediaPlayer?, what: Int, extra: Int): Boolean {
                when(what){
                    MediaPlayer.MEDIA_INFO_BUFFERING_START->{
                        IsBuffering=true
                        Log.d(ContentUsage::class.java.name,"MEDIA_INFO_BUFFERING_START")
                    }
                    MediaPlayer.MEDIA_INFO_BUFFERING_END->{
                        IsBuffering =false
                        Log.d(ContentUsage::class.java.name,"MEDIA_INFO_BUFFERING_END")
                    }
                    MediaPlayer.MEDIA_INFO_AUDIO_NOT_PLAYING->{
                        Log.d(ContentUsage::class.java.name,"MEDIA_INFO_VIDEO_NOT_PLAYING")
                    }
                    MediaPlayer.MEDIA_INFO_VIDEO_NOT_PLAYING->{
                        Log.d(ContentUsage::class.java.name,"MEDIA_INFO_VIDEO_NOT_PLAYING")
                    }
                    else->{
                        mStreamCallback.event(what)}
                }
                // Returning true marks every info event as handled; codes not listed above are
                // forwarded to the stream callback.
                return true
            }

        })
        handlerLoop.postDelayed(mLoop, 1000)
    }
    /**
     * Written by the info listener and read by mLoop on each tick.
     */
    var IsBuffering=false

    /**
     * Callers only invoke this while startDatetime is set; formatting a null start would throw.
     * The row stores start and end as "dd-MM-yyyy HH:mm:ss", the elapsed "h:m:s" from
     * calculateDaysBetween as forgroundTime, type 2, and the saved "contentidvalue" as
     * packageName.
     */
    fun CheckForPlayerUsage(end: Date?):Boolean{
        var userId = mSharedPreferces!!.user.id
        Log.d(ContentUsage::class.java.name + " userid", userId.toString() + "")
        var Contentid = mSharedPreferces!!.getIntValues("contentidvalue")
        val dataBean = AppUsage()
        var sdf = SimpleDateFormat("dd-MM-yyyy HH:mm:ss")
        startDatetimeStr =sdf.format(startDatetime)
        Log.e(ContentUsage::class.java.name,"startDatetimeStr_133 "+"  "+startDatetimeStr)
        Log.e(ContentUsage::class.java.name + " diffdate", "" + calculateDaysBetween(startDatetimeStr, sdf.format(end), "dd-MM-yyyy HH:mm:ss"))

        var format = SimpleDateFormat("dd-MM-yyyy hh:mm:ss a")

        var inputString1 = format.format(startDatetime)
        Log.e("DatetimeStr",""+inputString1)
        Log.d("beginTIme", startDatetimeStr)

        var startDatetimeStr_New = calculateDaysBetween(startDatetimeStr,  sdf.format(end), "dd-MM-yyyy HH:mm:ss")

        var sdf_New = SimpleDateFormat("dd-MM-yyyy HH:mm:ss")
        // Formatting and reparsing drops the milliseconds, so end matches what is stored as text.
        var endTime = sdf_New.parse(sdf_New.format(end))
        Log.e("endTime_167"+"   ","  "+endTime)
        var sdfs_new = SimpleDateFormat("dd-MM-yyyy HH:mm:ss")
        endTime_new=sdfs_new.format(endTime)
        Log.e("endTime_new",""+endTime_new)
        var startDatetimeStr_new=sdfs_new.format(startDatetime)
        Log.e("startDatetimeStrnew_new",""+startDatetimeStr_new)
        dataBean.beginTIme = startDatetimeStr_new
        dataBean.endTime = endTime_new
        dataBean.forgroundTime = startDatetimeStr_New
        dataBean.type = 2
        dataBean.updatedTime = endTime_new
        dataBean.packageName = Contentid.toString() + ""
        dataBean.lastTimeUsed = endTime_new
        // The insert runs on an IO thread and only the returned id is logged on the main thread.
        Observable.fromCallable {
            mAppDataBaseSource!!.SaveStreamDataUsage(dataBean)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ Id ->
                Log.e(ContentUsage::class.java.name, "Insert Id: " + Id)
            }, { e -> e.printStackTrace() }, {
            })
        // Always true, so StopPlayer always clears the session after this final write.
        return true
    }




    /**
     * Hold the components of the most recent calculateDaysBetween result.
     */
    var mSeconds: Long = 0
    var mMinutes: Long = 0
    var mhour: Long = 0

    /**
     * Returns elapsed time as hours:minutes:seconds without zero padding, not a day count. If
     * either string fails to parse, the error is printed and the !! below then throws.
     */
    fun calculateDaysBetween(startDate: String, endDate: String, format: String): String {
        var parsedStart: Date? = null
        var parsedEnd: Date? = null
        var millseconds : Long
        var dataValue = ""
        // Custom date format
        val parser = SimpleDateFormat(format, Locale.ENGLISH)
        try {
            //Setting dates
            parsedStart = parser.parse(startDate)
            parsedEnd = parser.parse(endDate)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Example: 3,725,000 ms gives 3725 s, then seconds 5, minutes 2, hours 1, so the result
        // is "1:2:5".
        millseconds = parsedEnd!!.time - parsedStart!!.time
        Log.e("diff",""+millseconds)
        val diffSeconds = millseconds / 1000
        mSeconds = diffSeconds % 60
        val diffMinutes = diffSeconds / 60
        mMinutes = diffMinutes % 60
        // Hours are taken straight from milliseconds and never wrapped at 24, so 90,000,000 ms
        // gives 25 hours.
        val diffHours = millseconds / (60 * 60 * 1000)
        mhour = diffHours

        dataValue = "$mhour:$mMinutes:$mSeconds"
        Log.e("getdurationvalue",""+dataValue)
        return dataValue
    }

    fun pauseProcess(){
        StopPlayer()
        handlerLoop.removeCallbacks(mLoop)
    }
    fun resumeProcess(){
        handlerLoop.postDelayed(mLoop,1000)
    }
    fun StartPlayer(){
        // mLoop calls this every second while playing; only the first call of a session stamps the
        // start.
        if (startDatetime==null){
            Log.e(ContentUsage::class.java.name,"Start ContentUsage loop start")

            startDatetime=Date()

            startDatetimeStr= SimpleDateFormat("dd-MM-yyyy hh:mm:ss").format(startDatetime)
            // A zero delay writes a first row at once, with a duration of "0:0:0".
            handler.postDelayed(mUpdateCurrentTime, 0)

        }
    }
    fun StopPlayer(){
        if (startDatetime!=null){
            // Writes the closing row with the current time before clearing the session and
            // stopping the periodic saves.
            if (CheckForPlayerUsage(Date())){
                Log.e(ContentUsage::class.java.name,"Stop ContentUsage loop stop")
                startDatetime=null
                startDatetimeStr=""
                handler.removeCallbacks(mUpdateCurrentTime)
            }
        }

    }
}
