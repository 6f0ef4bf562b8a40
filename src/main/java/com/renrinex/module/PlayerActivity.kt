/*
 * Reads the title, content id and stream link from the launching intent, injects its dependencies
 * and starts playback at once. Its StreamCallback methods only log. onPause pauses the view, which
 * through CustomVideoView also notifies any listener set on it.
 */
package com.renrinex.module

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.MediaController
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import com.app.etisalat.database.AppDataBaseSource
import com.app.etisalat.utils.view.CustomVideoView
import com.renrinex.ContentUsage
import com.renrinex.Interface.StreamCallback
import com.renrinex.R
import com.renrinex.module.application.EtisalatApplicationImpl
import com.renrinex.sharepreference.SharePreferenceManager
import javax.inject.Inject

/**
 * Plays a stream link in CustomVideoView; ContentUsage records the play time of the content.
 */
class PlayerActivity : AppCompatActivity(), StreamCallback {

    @Inject
    lateinit var mAppDataBaseSource: AppDataBaseSource
    @Inject
    lateinit var mSharedPreferces: SharePreferenceManager
    lateinit var videoView: CustomVideoView

    override fun onCreate(savedInstanceState: Bundle?) {
        // After super.onCreate, the app component fills the @Inject fields. This must happen
        // before mSharedPreferces is used below, or the lateinit access throws.
        super.onCreate(savedInstanceState)
        (application as EtisalatApplicationImpl).createAppComponent().inject(this)
        setContentView(R.layout.activity_player)
        title = intent.getStringExtra(TITLE)
        // If the extra is missing, 0 is stored under "contentidvalue", replacing whatever id was
        // stored before.
        mSharedPreferces.setIntValues("contentidvalue", intent.getIntExtra(CONTENT_ID, 0))
        videoView = findViewById(R.id.videoView)
        videoView.setMediaController(MediaController(this))
        // The progress bar hides once the stream is prepared and stays visible until then.
        videoView.setOnPreparedListener { findViewById<ProgressBar>(R.id.progress).visibility = View.GONE }
        // Called once the view and both injected objects exist, and before setVideoURI and start,
        // with this activity passed as the StreamCallback.
        ContentUsage.init(videoView, mAppDataBaseSource, mSharedPreferces, this)
        videoView.setVideoURI(Uri.parse(intent.getStringExtra(STREAM_LINK)))
        videoView.start()
    }

    override fun onPause() {
        // Pauses before the activity leaves the foreground. There is no onResume override, so
        // playback stays paused when the activity returns.
        videoView.pause()
        super.onPause()
    }

    override fun videoPlay() {
        Log.d(PlayerActivity::class.java.name, "play")
    }

    override fun videoPaused() {
        Log.d(PlayerActivity::class.java.name, "paused")
    }

    override fun event(event: Int) {
        Log.d(PlayerActivity::class.java.name, "event $event")
    }

    companion object {
        /**
         * Intent extra keys: whoever starts the activity supplies the stream link, the content id
         * as an int, and the title under these names.
         */
        const val STREAM_LINK = "stream.link"
        const val CONTENT_ID = "content.id"
        const val TITLE = "title"
    }
}
