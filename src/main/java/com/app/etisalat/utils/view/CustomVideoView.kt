/*
 * Each override runs the normal VideoView behaviour first and then notifies the listener. A
 * MediaController's play and pause buttons call these same methods, so they trigger the callbacks
 * too.
 */
package com.app.etisalat.utils.view

import android.content.Context
import android.util.AttributeSet
import android.widget.VideoView

/**
 * A VideoView that reports start and pause to its PlayPauseListener.
 */
class CustomVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : VideoView(context, attrs) {

    /**
     * Holds one listener only; a later set call replaces it. With no listener set, playback still
     * works, just without callbacks.
     */
    private var listener: PlayPauseListener? = null

    fun setPlayPauseListener(listener: PlayPauseListener) {
        this.listener = listener
    }

    override fun start() {
        super.start()
        listener?.onPlay()
    }

    override fun pause() {
        super.pause()
        listener?.onPaused()
    }

    interface PlayPauseListener {
        fun onPlay()
        fun onPaused()
    }
}
