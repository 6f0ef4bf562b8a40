/*
 * Loads the game preference options, marks the ones the user has already saved, and hands the list
 * to the view. It also sends a single add or remove choice back to the server. The read path is
 * PreferenceVideodetail, then getPreferenceResponse, which on success calls
 * UserSelectGamePreference, then getUserGamesPreferenceResponse, which ends in setSelected. All
 * three requests store their subscription in the same disposable field. Every call to the view
 * first checks that mView is not null.
 */
package com.renrinex.module.preferencegamefragment

import android.content.Context

import com.app.etisalat.request.PreferenceScreenRequest
import com.app.etisalat.request.PreferenceVideoRequest
import com.app.etisalat.request.UserPreferenceRequest
import com.app.etisalat.response.PreferenceScreenResponse
import com.app.etisalat.response.PreferenceVideoResponse
import com.app.etisalat.response.UserPreferenceResponse
import com.renrinex.api.RestService
import com.renrinex.constants.AppConstants
import com.renrinex.mvp.Base.BaseMvpPresenterImpl
import com.renrinex.sharepreference.SharePreferenceManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class PreferenceGamePresenter(private val mRestService: RestService,
                              private val preferenceManager: SharePreferenceManager,
                              private val context: Context?) :
    BaseMvpPresenterImpl<PreferenceGameContract.View>(), PreferenceGameContract.Presenter {
    /**
     * Holds only the latest subscription. Each request overwrites it without disposing the one
     * before.
     */
    private var disposable: Disposable? = null

    /**
     * Disposes only the subscription stored last. Earlier requests that are still running are not
     * cancelled here.
     */
    override fun unRegister() {
        if (disposable != null) disposable!!.dispose()
    }


    /**
     * A missing token throws NullPointerException at the !! below. A non-numeric PORTAL_ID throws
     * NumberFormatException from toInt.
     */
    fun PreferenceVideodetail(pos: Int) {
        val user_id=preferenceManager.user.id
        val user_token =preferenceManager.user.userTokenDetails?.jwtToken
        val portal_id=AppConstants.PORTAL_ID.toInt()
        val request=PreferenceScreenRequest(portal_id,pos,user_id,user_token!!)
        getPreferenceResponse(request)
    }

    /**
     * On success this starts a second request. The view therefore gets hideProgress and then
     * showProgress again before the final list arrives.
     */
    fun getPreferenceResponse(preferencescreenRequest: PreferenceScreenRequest){
        if (mView != null)
            mView!!.showProgress()
        disposable = mRestService.preferencedetail(preferencescreenRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<PreferenceScreenResponse> { response ->
                if (mView != null)
                    mView!!.hideProgress()

                // If statusDescription is null, the !! throws inside onNext. RxJava's lambda
                // observer routes that to the Throwable consumer below.
                if (response.statusDescription!!.statusCode == 200) {

                    if (mView != null)
                        mView!!.onSuccessful()

                    // These items are later flagged in place by setSelected, so the view receives
                    // the same list objects.
                    UserSelectGamePreference(response.preferenceData!!.subItemTypeList)
                } else {
                    if (mView != null)
                        mView!!.showError(response.statusDescription!!.statusMessage)
                }

            },
                Consumer<Throwable> { throwable ->
                    if (mView != null)
                        mView!!.hideProgress()

                    if (mView != null)
                        mView!!.showError(throwable)

                })
    }

    /**
     * Wraps exactly one sub-item built from the arguments. Its addFlag is passed through
     * unchanged.
     */
    fun PreferenceGameSelect(subItemDescription:String,id:Int,language:String,position:Int,addflag:Int){
        val user_id=preferenceManager.user.id
        val user_token =preferenceManager.user.userTokenDetails?.jwtToken

        val preferenceData = PreferenceVideoRequest.PreferenceDataBean ()
        val subtypelist=ArrayList<PreferenceVideoRequest.PreferenceDataBean.SubItemTypeListBean>()

        // These two values are fixed and do not depend on any argument.
        preferenceData.itemtype = 3
        preferenceData.id = 2

        val subdata=PreferenceVideoRequest.PreferenceDataBean.SubItemTypeListBean()
        subdata.subItemDescription = subItemDescription
        subdata.language = language
        subdata.id = id
        subdata.addFlag = addflag

        subtypelist.add(subdata)

        preferenceData.subItemTypeList = subtypelist

        val request=PreferenceVideoRequest()
        request.jwtToken = user_token!!
        request.portalId = AppConstants.PORTAL_ID.toInt()
        request.userId = user_id
        request.preferenceData = preferenceData
        getPreferenceGameResponse(request)


    }



    /**
     * Unlike the screen request, a 200 here only calls onSuccessful and delivers no data to the
     * view.
     */
    fun getPreferenceGameResponse(preferenceVideoRequest: PreferenceVideoRequest){
        if (mView != null)
            mView!!.showProgress()
        disposable = mRestService.preferencevideodetail(preferenceVideoRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<PreferenceVideoResponse> { response ->
                if (mView != null)
                    mView!!.hideProgress()

                if (response.statusDescription!!.statusCode == 200) {

                    if (mView != null)
                        mView!!.onSuccessful()

                } else {
                    if (mView != null)
                        mView!!.showError(response.statusDescription!!.statusMessage)
                }

            },
                Consumer<Throwable> { throwable ->
                    if (mView != null)
                        mView!!.hideProgress()

                    if (mView != null)
                        mView!!.showError(throwable)

                })
    }

    /**
     * Carries the screen's item list along so it can be matched against the user's saved
     * preferences once they arrive.
     */
    fun UserSelectGamePreference(contentInfo: List<PreferenceScreenResponse.PreferenceDataBean.SubItemTypeListBean>){
        val user_id=preferenceManager.user.id
        val user_token =preferenceManager.user.userTokenDetails?.jwtToken
        val portal_id=AppConstants.PORTAL_ID.toInt()
        val request = UserPreferenceRequest(portal_id,user_id,user_token!!)
        getUserGamesPreferenceResponse(request,contentInfo)
    }

    fun getUserGamesPreferenceResponse(userPreferenceRequest: UserPreferenceRequest,contentInfo: List<PreferenceScreenResponse.PreferenceDataBean.SubItemTypeListBean>){
        if (mView != null)
            mView!!.showProgress()

        disposable = mRestService.userpreferencedetail(userPreferenceRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<UserPreferenceResponse> { response ->
                if (mView != null)
                    mView!!.hideProgress()
                if (response.statusDescription!!.statusCode == 200) {

                    if (mView != null)
                        mView!!.onSuccessful()
                    // Scans for the first entry whose itemDescription is exactly "Games" and stops
                    // there. An empty list skips the loop. An entry with a null preferenceData
                    // throws at the !!. When a match is found, setSelected runs twice, so the view
                    // gets getPreferenceDetail twice with the same list.
                    for (i in 0..response.preferenceDataList!!.size-1){
                        if(response.preferenceDataList!!.get(i).preferenceData!!.itemDescription == "Games") {
                            setSelected(response.preferenceDataList?.get(i)?.preferenceData?.subItemTypeList,contentInfo)
                            break
                        }

                    }
                    // Runs after the loop in every case; flags already set on contentInfo are kept
                    setSelected(null,contentInfo)
                }

                else{
                    // A non-200 status shows no error. The screen list is still delivered, just
                    // with no flags set from saved data.
                    setSelected(null,contentInfo)
                }

            },
                Consumer<Throwable> { throwable ->
                    if (mView != null)
                        mView!!.hideProgress()

                    if (mView != null)
                        mView!!.showError(throwable)

                })
    }

    /**
     * Marks every item in contentInfo whose id also appears in data. It uses a nested loop, so the
     * cost is the product of the two sizes. It only ever sets status_select to true and never
     * clears it. Example: contentInfo ids [1, 2, 3] and data ids [2, 5] flag only item 2, and id 5
     * is ignored. A null data skips marking entirely.
     */
    fun setSelected(data: List<UserPreferenceResponse.PreferenceDataListBean.PreferenceDataBean.SubItemTypeListBean>?,contentInfo: List<PreferenceScreenResponse.PreferenceDataBean.SubItemTypeListBean>){
        if(data != null) {
            for (i in 0..contentInfo.size-1) {
                for (j in 0..data.size-1) {


                    if (contentInfo[i].id == data[j].id) {
                        contentInfo[i].status_select = true
                    }

                }
            }
        }

        // Runs whether or not data was null, so the view receives the list on every call.
        if (mView != null)
            mView!!.getPreferenceDetail(contentInfo)
    }






}
