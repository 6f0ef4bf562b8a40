package com.renrinex.aidl

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import com.app.etisalat.database.AppDataBaseSource
import com.renrinex.module.application.EtisalatApplicationImpl
import com.renrinex.sharepreference.SharePreferenceManager
import javax.inject.Inject

/**
 * A bound service that hands its clients the stored subscription (through the database source
 * and the preferences it is injected with).
 */
class SubscriptionServiceImpl : Service() {
    @Inject
    lateinit var mAppDataBaseSource: AppDataBaseSource
    @Inject
    lateinit var mSharedPreferces: SharePreferenceManager

    /**
     * A same-process binder. Clients get the service object itself, so it only works for local
     * binding.
     */
    inner class LocalBinder : Binder() {
        val service: SubscriptionServiceImpl get() = this@SubscriptionServiceImpl
    }

    /**
     * The injected fields are set here, so they are not usable before onCreate runs.
     */
    override fun onCreate() {
        super.onCreate()
        (application as EtisalatApplicationImpl).createAppComponent().inject(this)
    }

    override fun onBind(intent: Intent): IBinder = LocalBinder()
}
