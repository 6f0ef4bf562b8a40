/*
 * Displays a pushed notification's text and big image, and turns a tap on its button or image into
 * a deep-link launch or a result for the calling activity. There are two intent shapes. With
 * action "action.sub.noti", the body and a JSON tag are read, and the tag is parsed by Gson into
 * mNotificationData. Otherwise, plain extras are read and the notification may be marked read
 * through the presenter. onCreate fills mNotificationData before any click listener can call
 * mNotificationAction, which reads it again on the "action.sub.noti" path.
 */
package com.renrinex.module.Notifications

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.Toolbar

import com.app.elisalat.utils.AppUtils
import com.app.elisalat.utils.FontTextView
import com.app.elisalat.utils.ProgressBarHandler
import com.app.etisalat.NotificationData
import com.app.etisalat.utils.PackageManagerHelper
import com.example.android.notificationchannels.NotificationHelper
import com.google.gson.Gson
import com.renrinex.EtisalatUtil
import com.renrinex.R
import com.renrinex.module.application.EtisalatApplicationImpl
import com.renrinex.mvp.Base.BaseMvpActivity
import com.renrinex.permissions.PermissionCallbackListener
import com.renrinex.sharepreference.SharePreferenceManager

import javax.inject.Inject

/**
 * Acts as both the MVP view and the host activity; the presenter and the helpers are supplied by a
 * Dagger-style component in onCreate.
 */
class Notification_Detail : BaseMvpActivity<NotificationDetailContract.View, NotificationDetailContract.Presenter>(),
        NotificationDetailContract.View, View.OnClickListener, PermissionCallbackListener {
    @Inject
    lateinit var mAppUtils: AppUtils

    @Inject
    lateinit var notificationDetailPresenter: NotificationDetailPresenter

    @Inject
    lateinit var mSharePreferenceManager: SharePreferenceManager

    @Inject
    lateinit var mProgressBarHandler: ProgressBarHandler

    @Inject
    lateinit var apputils: AppUtils
    lateinit var notification_title: String
    lateinit var TAG: String
    /**
     * Progress display is delegated to the injected handler, which the presenter can drive while
     * work such as notificationRead is in progress.
     */
    override fun showProgress() {
        mProgressBarHandler.showProgress()
    }

    override fun hideProgress() {
        mProgressBarHandler.hideProgress()
    }

    var mNotificationData: NotificationData? = null


    override fun showInvalidMobileError() {

    }

    override lateinit var mPresenter: NotificationDetailContract.Presenter

    override fun ReadSuccessful() {

    }

    /**
     * Rebuilds the notification fields from the same source onCreate used, with missing extras
     * becoming empty strings. Only a clickAction that parses to exactly 2 does anything: "2" gives
     * 2 and acts, while "", "abc" or "3" leave the tap silent.
     */
    fun mNotificationAction() {

        lateinit var mlink: String
        lateinit var itemType: String
        lateinit var appPackageName: String
        lateinit var mContentId: String
        var mNotificationAction: String

        if (intent.getAction() != null && intent.getAction()
            .equals("action.sub.noti")
        ) {
            // On this path the fields come from the JSON tag parsed in onCreate, not from intent
            // extras.
            mlink = mNotificationData!!.link
            itemType = mNotificationData!!.itemType
            appPackageName = mNotificationData!!.appPackageName
            mContentId = mNotificationData!!.contentId
            mNotificationAction = mNotificationData!!.clickAction

        } else {
            mlink = intent.getStringExtra("deepLink") ?: ""
            itemType = intent.getStringExtra("itemType") ?: ""
            appPackageName = intent.getStringExtra("appPackageName") ?: ""
            mContentId = intent.getStringExtra("contentId") ?: ""
            mNotificationAction = intent.getStringExtra("notificationType") ?: ""

        }
        // The values are copied into a fresh NotificationData, so both intent shapes share the
        // single decision below.
        val data: com.app.etisalat.NotificationData = NotificationData()
        data.clickAction = mNotificationAction
        data.appPackageName = appPackageName
        data.contentId = mContentId
        data.link = mlink
        data.itemType = itemType

        // Click action 2: open the deep link when subscribed and the target app is installed
        if (data.clickAction?.toIntOrNull() == 2) {
            // The installed check runs before the subscription check, although it is only used
            // when the subscription check passes.
            val isInstalled = PackageManagerHelper.isPackage(this, data.appPackageName!!)
            if (EtisalatUtil.CheckSubWithOutAlert(mSharePreferenceManager, this)) {
                if (isInstalled) {

                    // A subscribed user with the target package installed leaves through the deep
                    // link, and this activity is not finished.
                    EtisalatUtil.OpenDeepLink(this, data.link)

                } else {
                    // The target app is missing, so the content id goes back to the caller with
                    // action "action.content", which the caller can tell apart from the
                    // subscription case.
                    val intent = Intent()
                    intent.putExtra("content.id", data.contentId)
                    intent.setAction("action.content")
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            } else {
                // When CheckSubWithOutAlert returns false, the caller gets the content id under
                // "action.sub.noti" instead.
                val intent = Intent()
                intent.putExtra("content.id", data.contentId)
                intent.setAction("action.sub.noti")
                setResult(Activity.RESULT_OK, intent)
                finish()
            }

        }
    }


    /**
     * Injection has to run first, because mPresenter is taken from the injected presenter before
     * super.onCreate executes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (application as EtisalatApplicationImpl).createNotificationDetailComponent(this)?.inject(this)

        mPresenter = notificationDetailPresenter
        super.onCreate(savedInstanceState)
        setSupportActionBar(findViewById<View>(R.id.mtoolbar) as Toolbar)
        val intent = intent
        var notification_title: String?
        var mResult: String?
        var mTagJson: String?
        var Bigimg: String?

        if (intent.getAction() != null && intent.getAction().equals("action.sub.noti")) {
            // In this branch only the body is shown, and the title view is left unset.
            mResult = intent.getStringExtra(NotificationHelper.BODY)
            mTagJson = intent.getStringExtra(NotificationHelper.TAG)
            mNotificationData =
                    Gson().fromJson(mTagJson, com.app.etisalat.NotificationData::class.java)

            findViewById<FontTextView>(R.id.desc_text).setText(mResult)
            Bigimg = mNotificationData!!.bigiconurl
        } else {
            var mDescription: String?
            notification_title = intent.getStringExtra("desc")
            var mBigImage: String?
            mDescription = intent.getStringExtra("bodyPart")
            mBigImage = intent.getStringExtra("bigimgUri")
            // Both ints default to 0, so a missing Readflag counts as unread and marks
            // notification id 0 (or the given id) as read.
            var id = intent.getIntExtra("notification_id", 0)
            var mFlag = intent.getIntExtra("Readflag", 0)
            findViewById<FontTextView>(R.id.desc_text).setText(mDescription)
            findViewById<FontTextView>(R.id.title_N).setText(notification_title)
            Bigimg = mBigImage

            if (mFlag == 0) {
                notificationDetailPresenter.notificationRead(id)

            }
        }

        // The button reads Watch_Now only for a logged-in user whose subStatus is true; every
        // other case shows Sub_free. Only the label changes, and both labels run the same click
        // handler.
        if (!mSharePreferenceManager.isLogin()) {
            findViewById<FontTextView>(R.id.Notification_button).setText(getString(R.string.Sub_free))
        } else {
            if (!mSharePreferenceManager.subStatus)
                findViewById<FontTextView>(R.id.Notification_button).setText(getString(R.string.Sub_free))
            else
                findViewById<FontTextView>(R.id.Notification_button).setText(getString(R.string.Watch_Now))
        }

        findViewById<FontTextView>(R.id.Notification_button).setOnClickListener {
            mNotificationAction()
        }

        findViewById<ImageView>(R.id.notify_big_img).setOnClickListener {
            mNotificationAction()
        }

        // The image is loaded only for a non-empty URL, through a new AppUtils instance built from
        // this activity.
        if (Bigimg != null && !Bigimg.isEmpty()) {
            val mAppUtil: AppUtils = AppUtils(this)
            mAppUtil.showImage(this, Bigimg, findViewById<ImageView>(R.id.notify_big_img))
        }


        // The toolbar title is hidden and its layout given a transparent background, so the big
        // image stands in for a header.
        findViewById<FontTextView>(R.id.txtToolbar).visibility = View.INVISIBLE


        findViewById<LinearLayout>(R.id.toolbarLayout).setBackgroundColor(
                resources.getColor(
                        R.color.mtrl_btn_transparent_bg_color
                )
        )


        // The back icon finishes the activity without setting a result.
        findViewById<ImageView>(R.id.idItemImage_bck).setOnClickListener {
            finish()
        }


    }


    override fun onClick(p0: View?) {

    }


    override fun getLayoutId(): Int {
        return R.layout.notification_detail
    }


    override fun onGrantedCallback() {

    }
}
