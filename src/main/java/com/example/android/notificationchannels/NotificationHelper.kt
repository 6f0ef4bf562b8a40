/*
 * Builds notifications that open TabsActivity when tapped and posts them through the system
 * notification manager. Construction registers the followers channel on Android 8.0 and later, and
 * both builders tag notifications with that channel id there. Each builder gets its own one-shot
 * PendingIntent carrying body and data as extras.
 */
package com.example.android.notificationchannels

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.SystemClock

import com.renrinex.R
import com.renrinex.module.home.TabsActivity
import com.renrinex.sharepreference.SharePreferenceManager

import javax.inject.Inject

/**
 * Extends ContextWrapper so getString, packageName, startActivity and getSystemService act on the
 * passed context.
 */
class NotificationHelper(context: Context) : ContextWrapper(context) {

    private val mNotificationManager: NotificationManager by lazy { getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager }

    init {


        // Channels exist only from Android 8.0; re-creating one with the same id keeps the user's
        // settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            /*Create Followers channel*/
            val followerChannel = NotificationChannel(FOLLOWERS_CHANNEL, getString(com.hbb20.R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)
            followerChannel.lightColor = Color.GREEN
            // The pattern alternates off and on durations in milliseconds, starting with a 100 ms
            // pause and then 200 ms of vibration.
            followerChannel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 500, 200, 500)
            mNotificationManager.createNotificationChannel(followerChannel)


        }
    }

    @Inject
    lateinit var mSharePreferenceManager: SharePreferenceManager

    val smallIcon: Int
        get() = R.drawable.launcher_ico

    /**
     * Opens the system notification settings for this package; the action exists only on Android
     * 8.0 and later.
     */
    fun goToNotificationSettings() {
        val intent = Intent(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS)
        intent.putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, packageName)

        startActivity(intent)
    }


    /**
     * Returns the builder without posting it, so pass it to notify; the result is never null
     * despite the nullable type.
     */
    fun getNotificationFollower(title: String, body: String, data: String): Notification.Builder? {
        val notificationBuilder: Notification.Builder

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationBuilder = Notification.Builder(applicationContext).setContentTitle(title).setContentText(body).setSmallIcon(smallIcon).setAutoCancel(true).setContentIntent(getPedingIntent(body, data)).setChannelId(FOLLOWERS_CHANNEL)
        } else {
            notificationBuilder = Notification.Builder(applicationContext).setContentTitle(title).setContentText(body).setSmallIcon(smallIcon).setAutoCancel(true).setContentIntent(getPedingIntent(body, data))
        }
        return notificationBuilder
    }

    /**
     * On API 26 and later this notification is posted on the followers channel.
     */
    fun getNotificationDM(title: String, body: String, data: String): Notification.Builder? {
        val notificationBuilder_dm: Notification.Builder
        notificationBuilder_dm = Notification.Builder(applicationContext).setContentTitle(title).setContentText(body).setSmallIcon(smallIcon).setAutoCancel(true).setContentIntent(getPedingIntent(body, data))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationBuilder_dm.setChannelId(FOLLOWERS_CHANNEL)
        }
        return notificationBuilder_dm
    }

    private fun getPedingIntent(body: String, data: String): PendingIntent {
        val resultIntent = Intent(this, TabsActivity::class.java)
        resultIntent.action = "action.sub.noti"
        resultIntent.putExtra(BODY, body)
        resultIntent.putExtra(TAG, data)
        // NEW_TASK with CLEAR_TASK clears the app's existing task before the built stack starts.
        resultIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        val stackBuilder = TaskStackBuilder.create(this)
        // Adds TabsActivity's declared parents so Back from it leads to them.
        stackBuilder.addParentStack(TabsActivity::class.java)
        stackBuilder.addNextIntent(resultIntent)
        // A time-based request code gives each notification its own PendingIntent slot,
        // and each can only fire once.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_ONE_SHOT
        // toInt keeps the low 32 bits of the millisecond clock, so codes wrap about every 49.7
        // days and may be negative; !! holds because getPendingIntent returns null only with
        // FLAG_NO_CREATE.
        return stackBuilder.getPendingIntent(System.currentTimeMillis().toInt(), flags)!!
    }

    /**
     * Posting again with the same id replaces the notification already shown under it.
     */
    fun notify(id: Int, notification: Notification.Builder) {
        mNotificationManager.notify(id, notification.build())
    }

    // Current thread time in milliseconds, as a string.
    val randomName: String
        get() = SystemClock.currentThreadTimeMillis().toString()


    /**
     * FOLLOWERS_CHANNEL ties the channel from init to both builders, and BODY and TAG are the
     * extra keys set in getPedingIntent.
     */
    companion object {
        val FOLLOWERS_CHANNEL = "follower"
        val BODY = "body"
        val TAG = "tag"
    }
}
