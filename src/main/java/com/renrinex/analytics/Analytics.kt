/*
 * Receives activity and fragment lifecycle callbacks, logs each one, and for activity creation and
 * fragment start reports the current screen to Firebase Analytics and records a short Firebase
 * Performance trace. Construction must come first: the init block installs a restart exception
 * handler on the application and assigns the shared EventFirebase analytics instance that those
 * callbacks use. Fragment start and fragment view destruction share startTime, endTime and
 * timeSpend to measure how long a fragment's view lived. The logAnalyticEvent and endTimedEvent
 * overloads have empty bodies.
 */
package com.renrinex.analytics

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.app.elisalat.utils.Logger
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.perf.FirebasePerformance
import com.renrinex.AutoRestart.RestartUncaughtExceptionHandler
import com.renrinex.Interface.AnalyticReceiver
import com.renrinex.Interface.EtisalatApplication
import com.renrinex.Interface.LifecycleEventReceiver
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap

class Analytics(application: EtisalatApplication) : AnalyticReceiver,
    LifecycleEventReceiver {
    /**
     * Wall-clock milliseconds, shared by every fragment; a later fragment start overwrites an
     * earlier one's value.
     */
    var startTime: Long
    var endTime: Long
    var timeSpend: Long

    val traces = HashMap<Any, Any>()
    lateinit var application: EtisalatApplication
    override fun logAnalyticEvent(id: String) {}
    override fun logAnalyticEvent(id: String, message: String) {}
    override fun logAnalyticEvent(id: String, message: String, exception: Throwable) {

    }

    override fun logAnalyticEvent(id: String, parameters: Map<String, String>) {}
    override fun endTimedEvent(id: String) {}
    override fun endTimedEvent(id: String, message: String) {}
    override fun endTimedEvent(id: String, parameters: Map<String, String>) {}
    override fun onAppStart(activity: AppCompatActivity) {
        Logger.d(activity, "Stop")
    }

    override fun onActivityCreate(activity: AppCompatActivity, restore: Boolean) {
        Logger.d(activity, "Create")
            // The screen name and screen class override are both the activity's simple class name.
            EventFirebase.firebaseAnalytics.setCurrentScreen(activity,
                activity.javaClass.simpleName,
                activity.javaClass.simpleName)
            // The trace is started, given current_screen = 1 on both branches, and stopped right
            // away, so each creation records one trace whose metric is 1.
            val trace = FirebasePerformance.getInstance().newTrace(activity.javaClass.simpleName)

            trace.start()
            val currentitem = activity.javaClass.simpleName
            Log.e("itemcurrent" , "" +currentitem)
            if (currentitem != null) {

                trace.incrementMetric("current_screen", 1)
            }
            else {
                                trace.incrementMetric("current_screen", 1)
                            }

            trace.stop()


    }

    override fun onActivityStart(activity: AppCompatActivity) {
        Logger.d(activity, "Start")
    }

    override fun onActivityResume(activity: AppCompatActivity) {
        Log.d("Analytics", "Resume: ${activity.javaClass.name}")


            Logger.d(activity, "Resume")


    }


    override fun onActivityPause(activity: AppCompatActivity) {
        Logger.d(activity, "Pause")
    }

    override fun onActivityStop(activity: AppCompatActivity) {
        Logger.d(activity, "Stop")
    }

    override fun onFragmentStart(fragment: Fragment) {
        // Stores the start time that doendtime subtracts when this fragment's view is destroyed.
        getstarttime()
        Logger.d(fragment, "Start")
            // activity!! throws NullPointerException if the fragment is not attached to an
            // activity.
            EventFirebase.firebaseAnalytics.setCurrentScreen(
            fragment.activity!!,
            fragment.javaClass.simpleName,
            fragment.javaClass.simpleName
        )
        val traceResume  = FirebasePerformance.getInstance().newTrace( fragment.javaClass.simpleName)
        traceResume.start()
        val currentitem = fragment.javaClass.simpleName
        Log.e("itemcurrent" , "" +currentitem)

            if (currentitem != null) {
                traceResume.incrementMetric("current_screen", 1)
            }
            else {
                traceResume.incrementMetric("current_screen", 1)
            }

        traceResume.stop()

    }

    override fun onActivityDestroy(activity: AppCompatActivity) {
        Logger.d(activity, "Destroy")
    }

    override fun onFragmentCreate(fragment: Fragment) {
        Logger.d(fragment, "Create")
    }

    override fun onFragmentResume(fragment: Fragment) {
        Logger.d(fragment, "Resume")
    }

    override fun onFragmentPause(fragment: Fragment) {
        Logger.d(fragment, "Pause")
    }

    override fun onFragmentStop(fragment: Fragment) {
        Logger.d(fragment, "Stop")
    }

    override fun onFragmentDestroyView(fragment: Fragment) {
        Logger.d(fragment, "Destroy")
        // Measures the time since the most recent fragment start, which may belong to a different
        // fragment.
        doendtime()
    }

    override fun onFragmentCreateView(fragment: Fragment) {
        Logger.d(fragment, "CreateView")
    }

    override fun onFragmenDestroy(fragment: Fragment) {
        Logger.d(fragment, "Destory")
    }

    init {
        this.application = application
        // The previous default handler is passed into RestartUncaughtExceptionHandler so it stays
        // reachable from the new handler stored on the application.
        val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
        application.mOnRuntimeErrorHandler = RestartUncaughtExceptionHandler(
            application,
            defaultUncaughtExceptionHandler
        )
            // Must run before any lifecycle callback that uses EventFirebase.firebaseAnalytics.
            EventFirebase.firebaseAnalytics = FirebaseAnalytics.getInstance(application)

        // All three timers start at zero, so timeSpend is 0 until the first fragment start and
        // destroy pair.
        startTime = 0
        endTime = startTime
        timeSpend = endTime - startTime
    }

    fun getstarttime() {
        startTime = Date().time
    }

    fun doendtime() {
        endTime = Date().time
        timeSpend = endTime - startTime
        // Each unit is the total elapsed time truncated separately, not a remainder: 3,725,000 ms
        // gives sec 3725, min 62 and hour 1, so time becomes "1:62:3725".
        val sec = timeSpend / (1000)
        val min = timeSpend / (1000 * 60)
        val hour = timeSpend / (1000 * 60 * 60)
        val time = "$hour:$min:$sec"
    }

    fun getDate(timeStamp: Long): String {
        return try {
            // The hh pattern is a 12-hour clock in the default time zone, so 13:05:09 formats as
            // "01-05-09". Any exception returns an empty string.
            val simpleDateFormat = SimpleDateFormat("hh-mm-ss")
            val netDate = Date(timeStamp)
            simpleDateFormat.format(netDate)
        } catch (e: Exception) {
            ""
        }
    }
}
