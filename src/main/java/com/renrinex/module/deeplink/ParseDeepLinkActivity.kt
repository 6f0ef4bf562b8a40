/*
 * Routes an incoming deep-link URI to one of the app's start screens. onCreate reads the intent's
 * data and, when it is present, hands it to parseDeepLink. parseDeepLink matches the URI path
 * against the companion prefixes in a fixed order and then checks the stored login flag. Logged-in
 * users go to TabsActivity with an action string naming the requested section, plus a CONTENT_ID
 * extra for content links. Everyone else goes to Intro_Activity without any deep-link details. The
 * activity finishes after any matched path.
 */
package com.renrinex.module.deeplink

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.renrinex.R
import com.renrinex.module.home.TabsActivity
import com.renrinex.module.introscreen.Intro_Activity
import com.renrinex.sharepreference.SharePreferenceManager

/**
 * Handle Deep Linking.
 */
class ParseDeepLinkActivity : AppCompatActivity() {

    /**
     * Created in onCreate before parseDeepLink runs, because every branch reads the LOGGED_IN
     * value from it.
     */
    lateinit var mSharePreferenceManager: SharePreferenceManager

    /**
     * Path prefixes are compared with startsWith, so any longer path beginning with one also
     * matches; for example, "/page3/x" counts as VIDEO_OPEN.
     */
    companion object {
        val NORMAL_APP_OPEN = "/page1"
        val VIDEO_OPEN = "/page3"
        val MUSIC_OPEN = "/page4"
        val GAMES_OPEN = "/page5"
        val APP_OPEN = "/page6"
        val FORYOU_OPEN = "/page7"
        val SUBSCRIPTION_OPEN = "/page2"
        /**
         * A "/130" path also begins with "/1", and both prefixes lead to the same branch. So any
         * path starting with "/1", such as "/1999", is treated as a content link.
         */
        val CONTENT_OPEN1 = "/130"
        val CONTENT_OPEN2 = "/1"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.test)
        mSharePreferenceManager = SharePreferenceManager(this)
        val data: Uri? = intent.data
        Log.d("deeplink", data.toString())
        // With no data, nothing is parsed and the activity stays on its own layout without
        // finishing.
        if (data != null) {
            parseDeepLink(data)
        }
    }

    private fun parseDeepLink(deeplink: Uri) {
        val intent: Intent
        // A URI with no path throws here instead of being ignored.
        val path: String = deeplink.path ?: throw NullPointerException()

        Log.d("pathw", path)

        // Branches are tested top to bottom and the first match wins. "/page10" therefore takes
        // the NORMAL_APP_OPEN branch, because it starts with "/page1".
        when {
            path.startsWith(NORMAL_APP_OPEN) -> {
                // Only the exact stored string "LoggedIn" counts as logged in; any other value
                // goes to the intro screen.
                if (mSharePreferenceManager.getStringValues(mSharePreferenceManager.LOGGED_IN) == "LoggedIn") {
                    intent = Intent(this, TabsActivity::class.java)
                    startActivity(intent)
                } else {
                    intent = Intent(this, Intro_Activity::class.java)
                    startActivity(intent)
                }
                // Finishing removes this routing screen from the back stack once the next screen
                // has been started.
                finish()

            }
            path.startsWith(SUBSCRIPTION_OPEN) -> {
                if (mSharePreferenceManager.getStringValues(mSharePreferenceManager.LOGGED_IN) == "LoggedIn") {
                    intent = Intent(this, TabsActivity::class.java)
                    // The action string is the only data this branch adds to tell TabsActivity
                    // which section was requested.
                    intent.action = "action.sub.upgrade"
                    // NEW_TASK is set on every logged-in branch except NORMAL_APP_OPEN, which
                    // starts TabsActivity with no action or flags.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                } else {
                    intent = Intent(this, Intro_Activity::class.java)
                    startActivity(intent)
                }
                finish()
            }
            path.startsWith(CONTENT_OPEN1) || path.startsWith(CONTENT_OPEN2) -> {

                if (mSharePreferenceManager.getStringValues(mSharePreferenceManager.LOGGED_IN) == "LoggedIn") {
                    intent = Intent(this, TabsActivity::class.java)

                    // Drops the leading slash and a trailing slash, if present.
                    // For "/130/" the id is "130", for "/1305" it is "1305", and for "/1" it is "1".
                    val contentID = path.substring(1).removeSuffix("/")
                    // The id is stored as a String extra, not parsed into a number.
                    intent.putExtra("CONTENT_ID", contentID)
                    intent.action = "action.content"
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

                    startActivity(intent)
                } else {
                    // The content id is not passed to Intro_Activity, so it is not carried forward
                    // for a logged-out user.
                    intent = Intent(this, Intro_Activity::class.java)
                    startActivity(intent)
                }

                finish()

            }
            // The remaining branches share one pattern and differ only in the action string given
            // to TabsActivity.
            path.startsWith(VIDEO_OPEN) -> {
                if (mSharePreferenceManager.getStringValues(mSharePreferenceManager.LOGGED_IN) == "LoggedIn") {
                    intent = Intent(this, TabsActivity::class.java)
                    intent.action = "action.content.video"
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                } else {
                    intent = Intent(this, Intro_Activity::class.java)
                    startActivity(intent)
                }
                finish()
            }
            path.startsWith(MUSIC_OPEN) -> {
                if (mSharePreferenceManager.getStringValues(mSharePreferenceManager.LOGGED_IN) == "LoggedIn") {
                    intent = Intent(this, TabsActivity::class.java)
                    intent.action = "action.content.music"
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                } else {
                    intent = Intent(this, Intro_Activity::class.java)
                    startActivity(intent)
                }
                finish()
            }
            path.startsWith(GAMES_OPEN) -> {
                if (mSharePreferenceManager.getStringValues(mSharePreferenceManager.LOGGED_IN) == "LoggedIn") {
                    intent = Intent(this, TabsActivity::class.java)
                    intent.action = "action.content.games"
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                } else {
                    intent = Intent(this, Intro_Activity::class.java)
                    startActivity(intent)
                }
                finish()
            }
            path.startsWith(APP_OPEN) -> {
                if (mSharePreferenceManager.getStringValues(mSharePreferenceManager.LOGGED_IN) == "LoggedIn") {
                    intent = Intent(this, TabsActivity::class.java)
                    intent.action = "action.content.apps"
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                } else {
                    intent = Intent(this, Intro_Activity::class.java)
                    startActivity(intent)
                }
                finish()
            }
            path.startsWith(FORYOU_OPEN) -> {
                if (mSharePreferenceManager.getStringValues(mSharePreferenceManager.LOGGED_IN) == "LoggedIn") {
                    intent = Intent(this, TabsActivity::class.java)
                    intent.action = "action.content.foryou"
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                } else {
                    intent = Intent(this, Intro_Activity::class.java)
                    startActivity(intent)
                }
                // This is the last branch. A path matching no prefix leaves the when without
                // starting anything or calling finish.
                finish()
            }

        }
    }
}
