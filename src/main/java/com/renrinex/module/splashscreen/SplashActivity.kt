/*
 * Launch screen that sets up analytics, crash reporting and a one-off performance trace, then, on
 * a non-rooted device, waits three seconds and routes the user onward. The routing runs in a timer
 * callback that reads the stored user from SharePreferenceManager and checks the launching intent
 * with dumpIntent. A notification body sends the user to TabsActivity with its extras, and a login
 * flag or a stored token also leads there; no token leads to the intro screen. The timer's
 * disposable is disposed in onDestroy, and onNewIntent replaces the intent that the callback will
 * read.
 */
package com.renrinex.module.splashscreen

import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Window
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.app.elisalat.utils.AppUtils
import com.app.elisalat.utils.ProgressBarHandler
import com.app.elisalat.utils.SharedPreference
import com.app.security.rootDevice
import com.crashlytics.android.Crashlytics
import com.example.android.notificationchannels.NotificationHelper
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.perf.FirebasePerformance
import com.renrinex.R
import com.renrinex.analytics.Event
import com.renrinex.analytics.EventFirebase
import com.renrinex.module.application.EtisalatApplicationImpl
import com.renrinex.module.home.TabsActivity
import com.renrinex.module.introscreen.Intro_Activity
import com.renrinex.module.login.LoginActivity
import com.renrinex.sharepreference.SharePreferenceManager

import io.fabric.sdk.android.Fabric
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class SplashActivity : AppCompatActivity() {
    lateinit var calendar : String
    private var disposable: Disposable? = null
    @Inject
    lateinit var mProgressBarHandler: ProgressBarHandler
    /**
     * Not injected; it is created inside the timer callback, so it must not be read before that
     * callback runs.
     */
    lateinit var mSharePreferenceManager: SharePreferenceManager

    // Logs the intent extras and reports whether they carry a notification body.
    fun dumpIntent(i: Intent): Boolean {
        // Returns true on the first key named body, so in that case the remaining keys and the end
        // marker are not logged.
        val bundle = i.extras
        if (bundle != null) {
            val keys = bundle.keySet()
            Log.e(TabsActivity::class.java.name, "Dumping Intent start")
            for (key in keys) {
                Log.e(SplashActivity::class.java.name, "[" + key + "=" + bundle.get(key) + "]")
                if (key == "body")
                    return true
            }
            Log.e(TabsActivity::class.java.name, "Dumping Intent end")
        } else {
            Log.e(TabsActivity::class.java.name, "Dumping Intent Extras Null")
        }
        return false
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.activity_splash)
        // Must be assigned before setCurrentScreen below reads it.
        EventFirebase.firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        Fabric.with(this, Crashlytics())
        Event.splash()
        EventFirebase.firebaseAnalytics.setCurrentScreen(this, javaClass.simpleName, javaClass.simpleName)
        Log.e("currentname", "" + javaClass.simpleName)
        val trace = FirebasePerformance.getInstance().newTrace(javaClass.simpleName)
        trace.start()
        val itemName: String = javaClass.simpleName
        Log.e("itemcurrent", "" + itemName)
        // Both branches add 1, so each creation records one current_screen increment before the
        // trace stops.
        if (itemName != null) {
            trace.incrementMetric("current_screen", 1)
        } else {
            trace.incrementMetric("current_screen", 1)
        }
        trace.stop()
        // If any root check passes, only a toast is shown and no timer starts, so the activity
        // stays on the splash screen.
        if (rootDevice.checkRootMethod1() || rootDevice.checkRootMethod2() || rootDevice.checkRootMethod3()) {
            Toast.makeText(this, "You can not run app on Rooted device", Toast.LENGTH_SHORT).show()
        } else {
            AppUtils(this).StatusBarLightMode(this)
            SharedPreference.addPreference(this, "locale_type", "en")
            val crashIntent = Intent(this, LoginActivity::class.java)
            // Request code 0 with FLAG_UPDATE_CURRENT makes every launch reuse one PendingIntent
            // to LoginActivity, which is stored on the application as its crash restart intent.
            val mPendingIntent = PendingIntent.getActivity(this, 0, crashIntent, PendingIntent.FLAG_UPDATE_CURRENT)
            (this.application as EtisalatApplicationImpl).crashRestartIntent = mPendingIntent
            // Disposing this in onDestroy cancels the pending 3-second wait, so a destroyed splash
            // never navigates.
            disposable = Observable.timer(3, TimeUnit.SECONDS)
                    .subscribe {
                        mSharePreferenceManager = SharePreferenceManager(this)
                        val drawUpDetails = mSharePreferenceManager.user.userTokenDetails
                        // Null when either the stored token details or their jwtToken is null.
                        val token = drawUpDetails?.jwtToken
                        // Checks run in order: notification body, login flag, missing token. For
                        // example, a logged-out user with a stored token still reaches
                        // TabsActivity through the final branch.
                        if (dumpIntent(intent)) {
                            val intent = Intent(this, TabsActivity::class.java)
                            intent.action = "action.sub.noti"
                            // getIntent() returns the latest intent, including one passed to
                            // onNewIntent.
                            intent.putExtra(NotificationHelper.BODY, getIntent().getStringExtra(NotificationHelper.BODY))
                            intent.putExtra(NotificationHelper.TAG, getIntent().getStringExtra(NotificationHelper.TAG))
                            startActivity(intent)
                        } else if (mSharePreferenceManager.isLogin()){
                            val intent = Intent(this, TabsActivity::class.java)
                            startActivity(intent)
                        }else if (token == null){
                            startActivity(Intent(this, Intro_Activity::class.java))
                        }
                        else {
                            val intent = Intent(this, TabsActivity::class.java)
                            startActivity(intent)
                        }
                        // Removes the splash from the back stack, whichever screen was started.
                        finish()
                    }
        }
    }

    override fun onNewIntent(intent: Intent) {
        // If the Activity is already launched and getting the new intent, setIntent helps you to
        // send the new intent to getIntent method
        setIntent(intent)
    }
    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()

    }
}
