/*
 * Wraps RestService calls in stateless helpers. SendCampaignData subscribes to campaignDataSave on
 * the io scheduler and delivers the parsed CampaignResponse on the Android main thread. There, the
 * status description is checked for null before its status code is read.
 */
package com.renrinex.api

import com.app.etisalat.request.campaignRequest
import com.app.etisalat.response.CampaignResponse
import com.app.etisalat.response.ContentDetailResponse2

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

object ApiCallImplementation {

    fun packInfoCall(restService: RestService): ContentDetailResponse2.ContentDetailBean.AppInfoBean? {
        return null

    }

    fun SendCampaignData(mRestService: RestService, mCampaignRequest: campaignRequest) {
        // Nothing keeps the returned Disposable, so the caller cannot cancel the upload, and it
        // keeps running after the calling activity finishes.
        mRestService.campaignDataSave(mCampaignRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer<CampaignResponse> { response ->
            val statusDescription = response.statusDescription
            if (statusDescription != null) {
                statusDescription.getStatusCode()
            }
        }, Consumer<Throwable> {

        })
    }

    fun DirectSub(mRestService: RestService){
    }

}
