/*
 * Receives a referrer string in the "campaign" extra, which CampaignTracking passes without
 * URL-decoding. It pairs that string with the device's ANDROID_ID in a campaignRequest and hands
 * it to ApiCallImplementation.SendCampaignData for upload. The activity then finishes in the same
 * onCreate call, so it never shows a screen of its own.
 */
package com.renrinex.analytics.campaign

import android.os.Bundle
import android.provider.Settings

import androidx.appcompat.app.AppCompatActivity

import com.app.etisalat.request.campaignRequest
import com.renrinex.api.ApiCallImplementation
import com.renrinex.api.RestService
import com.renrinex.module.application.EtisalatApplicationImpl
import com.renrinex.sharepreference.SharePreferenceManager

import javax.inject.Inject

class CampaignActivity : AppCompatActivity(){
    @Inject
    lateinit var mSharePreferenceManager: SharePreferenceManager
    @Inject
    lateinit var mRestService: RestService
    internal var campaignString:String=""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (applicationContext as EtisalatApplicationImpl).createAppComponent().inject(this)
        campaignString = intent.getStringExtra("campaign")

        val androidId = Settings.Secure.getString(contentResolver,
                Settings.Secure.ANDROID_ID)

        val mCampaignRequest = campaignRequest()
        mCampaignRequest.campaignData = campaignString

        mCampaignRequest.uniqueId = androidId
        ApiCallImplementation.SendCampaignData(mRestService, mCampaignRequest)
        Thread(Runnable { }).start()

        finish()
    }
    override fun onDestroy() {
        super.onDestroy()
    }

}
