package com.renrinex.analytics.campaign

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

import com.renrinex.module.application.EtisalatApplicationImpl
import com.renrinex.sharepreference.SharePreferenceManager

import java.net.URLDecoder

import javax.inject.Inject

/**
 * You can customize to handle receiving your campaign results.
 */
class CampaignTracking : BroadcastReceiver() {
    /**
     * Filled by the inject call at the top of onReceive, not by the constructor.
     */
    @Inject
    lateinit var mSharePreferenceManager: SharePreferenceManager
    private val CAMPAIGN_KEY = "referrer"

    /**
     * Handles only the Play install-referrer broadcast; any other action is ignored.
     */
    override fun onReceive(ctx: Context, intent: Intent) {
        (ctx.applicationContext as EtisalatApplicationImpl).createAppComponent().inject(this)
        // Read the referral parameters sent by Google Play.

        if ("com.android.vending.INSTALL_REFERRER" == intent.action) {

            // Only a first campaign is kept: once one is stored, later referrer broadcasts are
            // dropped.
            if (!mSharePreferenceManager.hasCampaign()) {
                val referralString = intent.getStringExtra(CAMPAIGN_KEY)
                if (referralString != null) {
                    val TAG = this.javaClass.name
                    Log.d(TAG, referralString)
                    // The URL-decoded form is what gets stored; for example "utm_source%3Dx" is
                    // saved as "utm_source=x". A referrer that does not decode is stored as it came.
                    val decoded = try {
                        URLDecoder.decode(referralString, "UTF-8")
                    } catch (e: IllegalArgumentException) {
                        Log.w(TAG, "Referrer could not be URL-decoded", e)
                        referralString
                    }
                    mSharePreferenceManager.setCampaignResult(decoded)
                    mSharePreferenceManager.setCampaignStatus(true)
                    val restart = Intent(ctx, CampaignActivity::class.java)
                    // A receiver context has no task of its own, so NEW_TASK is needed to start an
                    // activity from it.
                    restart.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // The raw, still-encoded referrer is what gets sent on, not the decoded value
                    // stored above.
                    restart.putExtra("campaign", referralString)
                    ctx.startActivity(restart)

                }
            }

        }


    }
}
