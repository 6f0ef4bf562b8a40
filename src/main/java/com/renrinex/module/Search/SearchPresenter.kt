/*
 * Runs the two search requests for the stored user and routes each outcome to the attached view.
 * Each public entry point builds a request from the saved user id, JWT token and portal id, then
 * hands it to a private method. That method shows progress, subscribes on the IO scheduler and
 * delivers on the main thread. A status code of 200 goes to the view's success callback and any
 * other code to its failure callback, while stream errors go to showError. Both requests share one
 * disposable slot, which unRegister disposes.
 */
package com.renrinex.module.Search

import android.content.Context
import android.util.Log

import com.app.etisalat.request.SearchRequest
import com.app.etisalat.request.SearchWithKeywordRequest
import com.app.etisalat.response.SearchResponse
import com.app.etisalat.response.SearchWithKeyResponse
import com.renrinex.analytics.Event
import com.renrinex.api.RestService
import com.renrinex.constants.AppConstants
import com.renrinex.mvp.Base.BaseMvpPresenterImpl
import com.renrinex.sharepreference.SharePreferenceManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class SearchPresenter(private val mRestService: RestService, private val preferenceManager: SharePreferenceManager, private val context: Context?) : BaseMvpPresenterImpl<SearchContract.View>(),
        SearchContract.Presenter {

    /**
     * Holds only the most recent subscription. Each new request overwrites it, so unRegister
     * disposes just the latest call.
     */
    private var disposable: Disposable? = null

    /**
     * Calling this before any search is harmless because of the null check. It never clears the
     * field, so a later request still assigns a fresh subscription.
     */
    override fun unRegister() {
        if (disposable != null) {
            disposable!!.dispose()
        }
    }

    /**
     * Reads the user id and token from preferences at call time. A user without token details
     * sends a null jwtToken instead of failing.
     */
    fun SearchWithKey(keyWord: String, itemtypeId : Int) {
        val id = preferenceManager.user.id
        val s: String? = preferenceManager.user.userTokenDetails?.jwtToken
       var request = SearchWithKeywordRequest()
           request.jwtToken=s
            request.userId=id
           // The parse runs synchronously before any network call, so a non-numeric PORTAL_ID
           // throws here and the view never sees progress.
           request.portalId = Integer.parseInt(AppConstants.PORTAL_ID)
           request.itemtypeId =itemtypeId
           request.q = keyWord
        searchWithKey(request)
    }

    private fun searchWithKey(searchWithKeyRequest: SearchWithKeywordRequest){
        if (mView != null) {
            mView!!.showProgress()
        }

        // The view reference is checked again inside each callback, because the view may detach
        // while the request runs off the main thread.
        disposable = mRestService.searchApiWithKey(searchWithKeyRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(

                { contentInfo: SearchWithKeyResponse ->
                    if (mView != null) {
                        mView!!.hideProgress()
                    }
                    // Only an exact 200 counts as success. Any other code, such as 404, reaches
                    // SearchWithKey_Failure with the full response so the view can read its
                    // status.
                    if (contentInfo.statusDescription!!.statusCode == 200) {
                        // The analytics event fires only on success and carries the user id as a
                        // string, not the keyword.
                        Event.topSearch(searchWithKeyRequest.userId.toString())
                        if (mView != null) {
                            mView!!.SearchWithKey_Success(contentInfo)
                        }
                    }
                    else{
                        if (mView != null) {
                            mView!!.SearchWithKey_Failure(contentInfo)
                        }

                    }
                },

                { e: Throwable ->
                    if (mView != null) {
                        mView!!.hideProgress()
                    }
                    if (mView != null) {
                        mView!!.showError(e)
                    }
                }
            )
    }

    /**
     * Same request-building steps as SearchWithKey, but the caller supplies only the sub-page id.
     */
    fun MetadataSearch(subId: Int) {
        val id = preferenceManager.user.id
        val s: String? = preferenceManager.user.userTokenDetails?.jwtToken
        var request = SearchRequest()
        request.jwtToken=s
        request.userId=id
        request.portalId = Integer.parseInt(AppConstants.PORTAL_ID)
        // pageId is the same fixed value on every call; only subPageId changes with the argument.
        request.pageId =8
        request.subPageId = subId
        searchApi(request)
    }

    private fun searchApi(searchRequest: SearchRequest){
        if (mView != null) {
            mView!!.showProgress()
        }

        disposable = mRestService.searchApi(searchRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(

                { contentInfo: SearchResponse ->
                    if (mView != null) {
                        mView!!.hideProgress()
                    }
                    // The split matches the keyword search: a 200 status reaches getSearchResponse
                    // and is logged, while any other status reaches NoSearchResponse.
                    if (contentInfo.statusDescription!!.statusCode == 200) {
                        if (mView != null) {
                            mView!!.getSearchResponse(contentInfo)
                    }
                        Log.e("searchresponse",""+ contentInfo)
                    }
                else{
                        if (mView != null) {
                            mView!!.NoSearchResponse(contentInfo)
                        }

                    }
                },

                { e: Throwable ->
                    if (mView != null) {
                        mView!!.hideProgress()
                    }
                    if (mView != null) {
                        mView!!.showError(e)
                    }
                }
            )
    }
}
