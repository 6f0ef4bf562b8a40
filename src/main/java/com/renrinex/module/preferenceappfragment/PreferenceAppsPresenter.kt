/*
 * Loads the list of app preference items for a screen, merges in which of them the user has
 * already saved, and hands the flagged list to the view; it also sends a single app add/remove
 * choice back to the server. Loading is a chain: PreferenceVideodetail builds the request,
 * getPreferenceResponse fetches the items, UserSelectAppsPreference starts a second request for
 * the user's saved preferences, and setSelected marks matches before calling getPreferenceDetail.
 * Each request reads the user id and JWT from the shared preference manager at call time, runs on
 * the IO scheduler and delivers its result on the main thread.
 */
package com.renrinex.module.preferenceappfragment

import android.content.Context

import com.app.etisalat.request.PreferenceScreenRequest
import com.app.etisalat.request.PreferenceVideoRequest
import com.app.etisalat.request.PreferenceVideoRequest.PreferenceDataBean
import com.app.etisalat.request.UserPreferenceRequest
import com.app.etisalat.response.PreferenceScreenResponse
import com.app.etisalat.response.PreferenceScreenResponse.PreferenceDataBean.SubItemTypeListBean
import com.app.etisalat.response.PreferenceVideoResponse
import com.app.etisalat.response.UserPreferenceResponse
import com.app.etisalat.response.UserPreferenceResponse.PreferenceDataListBean
import com.renrinex.api.RestService
import com.renrinex.constants.AppConstants
import com.renrinex.mvp.Base.BaseMvpPresenterImpl
import com.renrinex.sharepreference.SharePreferenceManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class PreferenceAppsPresenter(
    private val mRestService: RestService, private val preferenceManager: SharePreferenceManager, private val context: Context?
) : BaseMvpPresenterImpl<PreferenceAppsContract.View>(), PreferenceAppsContract.Presenter {
    /**
     * Each request overwrites this field, so it holds only the latest subscription and unRegister
     * cancels that one alone.
     */
    private var disposable: Disposable? = null
    override fun unRegister() {
        disposable?.dispose()
    }

    fun PreferenceVideodetail(itemid: Int) {
        val userid = preferenceManager.user.id
        val mUserDetails = preferenceManager.user.userTokenDetails
        val token = mUserDetails?.jwtToken
        // Throws NumberFormatException if the constant is not a plain integer string.
        val portalid = AppConstants.PORTAL_ID.toInt()
        // The !! throws if the stored user has no token details or no JWT, so a signed-in user
        // with a token is a precondition of every request here.
        getPreferenceResponse(PreferenceScreenRequest(portalid, itemid, userid, token!!))
    }

    fun getPreferenceResponse(preferencescreenRequest: PreferenceScreenRequest) {
        mView?.showProgress()
        disposable = mRestService.preferencedetail(preferencescreenRequest).subscribeOn(
            Schedulers.io()
        ).observeOn(AndroidSchedulers.mainThread()).subscribe({ preferenceScreenResponse: PreferenceScreenResponse ->
            mView?.hideProgress()
            // A missing status description throws here; in RxJava 2 an exception in the success
            // lambda is routed to the error consumer below, so the view gets showError.
            if (preferenceScreenResponse.statusDescription!!.statusCode == 200) {
                mView?.onSuccessful()
                // Success does not show the list yet; it starts the saved-preference request,
                // which shows progress again and finally calls setSelected.
                UserSelectAppsPreference(preferenceScreenResponse.preferenceData!!.subItemTypeList)
            } else {
                mView?.showError(preferenceScreenResponse.statusDescription!!.statusMessage)
            }
        }, { throwable: Throwable? -> mView?.hideProgress()
            mView?.showError(throwable)
        })
    }

    fun PreferenceAppsSelect(
        contentinfo: String, itemid: Int, language: String, position: Int, addflag: Int
    ) {
        val userid = preferenceManager.user.id
        val mUserDetails = preferenceManager.user.userTokenDetails
        val token = mUserDetails?.jwtToken
        // The request always wraps exactly one sub item, built from the arguments, under a fixed
        // item type and id.
        val preferenceDataBean = PreferenceVideoRequest.PreferenceDataBean()
        val listData: MutableList<PreferenceDataBean.SubItemTypeListBean> = ArrayList()
        preferenceDataBean.itemtype = 4
        preferenceDataBean.id = 2
        val subItemTypeListBean = PreferenceDataBean.SubItemTypeListBean()
        subItemTypeListBean.subItemDescription = contentinfo
        subItemTypeListBean.language = language
        subItemTypeListBean.id = itemid
        // The flag is passed through unchanged, so the caller decides whether this call adds or
        // removes the app.
        subItemTypeListBean.addFlag = addflag
        listData.add(subItemTypeListBean)
        preferenceDataBean.subItemTypeList = listData
        val preferenceVideoRequest = PreferenceVideoRequest()
        preferenceVideoRequest.jwtToken = token!!
        preferenceVideoRequest.portalId = AppConstants.PORTAL_ID.toInt()
        preferenceVideoRequest.userId = userid
        preferenceVideoRequest.preferenceData = preferenceDataBean
        getPreferenceAppsResponse(preferenceVideoRequest)
    }

    fun getPreferenceAppsResponse(preferenceVideoRequest: PreferenceVideoRequest) {
        mView?.showProgress()
        disposable = mRestService.preferencevideodetail(preferenceVideoRequest).subscribeOn(
            Schedulers.io()
        ).observeOn(AndroidSchedulers.mainThread()).subscribe({ preferenceVideoResponse: PreferenceVideoResponse ->
            mView?.hideProgress()
            if (preferenceVideoResponse.statusDescription!!.statusCode == 200) {
                // Only reports success; the list is not reloaded, so any on-screen selection state
                // is left to the view.
                mView?.onSuccessful()
            } else {
                mView?.showError(preferenceVideoResponse.statusDescription!!.statusMessage)
            }
        }, { throwable: Throwable? -> mView?.hideProgress()
            mView?.showError(throwable)
        })
    }

    fun UserSelectAppsPreference(subItemTypeList: List<SubItemTypeListBean>) {
        val userid = preferenceManager.user.id
        val mUserDetails = preferenceManager.user.userTokenDetails
        val token = mUserDetails?.jwtToken
        val portalid = AppConstants.PORTAL_ID.toInt()
        getUserAppsPreferenceResponse(
            UserPreferenceRequest(portalid, userid, token!!), subItemTypeList
        )
    }

    fun getUserAppsPreferenceResponse(
        userPreferenceRequest: UserPreferenceRequest,
        subItemTypeList: List<SubItemTypeListBean>
    ) {
        mView?.showProgress()
        disposable = mRestService.userpreferencedetail(userPreferenceRequest).subscribeOn(
            Schedulers.io()
        ).observeOn(AndroidSchedulers.mainThread()).subscribe({ userPreferenceResponse: UserPreferenceResponse ->
            mView?.hideProgress()
            if (userPreferenceResponse.statusDescription!!.statusCode == 200) {
                mView?.onSuccessful()
                var userselectitem: List<PreferenceDataListBean.PreferenceDataBean.SubItemTypeListBean>? =
                    null
                // Use the first "APPS" entry of the user's saved preferences
                var i = 0
                // An empty list gives j = -1, so the loop body never runs and nothing is marked
                // from the user's data.
                val j = userPreferenceResponse.preferenceDataList!!.size - 1
                while (i <= j) {
                    // Matching is an exact, case-sensitive string comparison; an entry with no
                    // preference data throws through the !!.
                    if (userPreferenceResponse.preferenceDataList!!.get(i)
                            .getPreferenceData()!!.itemDescription == "APPS"
                    ) {
                        userselectitem = userPreferenceResponse.preferenceDataList?.get(i)
                            ?.getPreferenceData()?.subItemTypeList
                        setSelected(userselectitem, subItemTypeList)
                        break
                    }
                    i++
                }
                setSelected(null, subItemTypeList)
            } else {
                // A non-200 status for saved preferences is not shown as an error; the item list
                // is still shown, with no extra items flagged.
                setSelected(null, subItemTypeList)
            }
        }, { throwable: Throwable? -> mView?.hideProgress()
            mView?.showError(throwable)
        })
    }

    // Flags every item whose id appears in the user's selection, then shows the list
    fun setSelected(
        data: List<PreferenceDataListBean.PreferenceDataBean.SubItemTypeListBean>?,
        contentInfo: List<SubItemTypeListBean>
    ) {
        // With null data the marking is skipped and the list goes to the view unchanged.
        if (data != null) {
            var i = 0
            while (i <= contentInfo.size - 1) {
                var j = 0
                while (j <= data.size - 1) {
                    if (contentInfo.get(i)!!.id == data.get(j).id) {
                        // Flags are only ever set to true, never cleared; for example contentInfo
                        // ids 3, 5, 7 against data ids 5, 9 flag only item 5 and leave 3 and 7 as
                        // they were.
                        contentInfo.get(i)!!.status_select = true
                    }
                    j++
                }
                i++
            }
        }
        mView?.getPreferenceDetail(contentInfo)
    }
}
