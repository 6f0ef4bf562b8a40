/*
 * Loads the video preference options and the user's saved choices from the REST service, merges
 * them, and can send one changed choice back. getPreferenceResponse fetches the options and, on
 * success, chains getUserVideoPreferenceResponse, whose handler flags the already chosen options
 * through setSelected before the view receives them. Each request subscribes on the io scheduler
 * and delivers on the main thread, and all three share one disposable field.
 */
package com.renrinex.module.Preferencevideofragment

import android.annotation.SuppressLint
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
import io.reactivex.schedulers.Schedulers

class PreferenceVideoPresenter(private val mRestService: RestService,
                                private  val preferenceManager: SharePreferenceManager,
                               private val context : Context?) : BaseMvpPresenterImpl<PreferenceVideoContract.View>(), PreferenceVideoContract.Presenter {

    @SuppressLint("CheckResult")
    fun PreferenceVideodetail(Id: Int)  {
        // The user id and JWT token come from the stored user, and the token must be present
        // because the !! below throws if it is null.
        val userId: Int = preferenceManager.user.id
        val access : String?=preferenceManager.user.userTokenDetails?.jwtToken
        // PORTAL_ID is kept as a string and must parse as an integer, or parseInt throws
        // NumberFormatException.
        val portalid: Int=Integer.parseInt(AppConstants.PORTAL_ID)
        getPreferenceResponse(PreferenceScreenRequest(portalid, Id, userId, access!!))
    }
    /**
     * Holds only the latest subscription, since each request overwrites it, so unRegister disposes
     * whichever call started last.
     */
    private var disposable: Disposable? = null
    override fun unRegister() {
        disposable?.dispose()
    }

    @SuppressLint("CheckResult")
    fun getPreferenceResponse(preferencescreenRequest: PreferenceScreenRequest) {
        // Progress is hidden in both the success and the error callback, so the indicator is
        // cleared however the call ends.
        mView?.showProgress()
        disposable = mRestService.preferencedetail(preferencescreenRequest)
                .subscribeOn(Schedulers.io()).observeOn((AndroidSchedulers.mainThread()))
                .subscribe({ repos: PreferenceScreenResponse ->
                    mView?.hideProgress()
                    // Status 200 is the only success code. On it the options are passed on to
                    // fetch the saved choices, so the view gets the list only after that second
                    // call.
                    if (repos.statusDescription!!.statusCode == 200) {
                        mView?.onSuccessful()
                        UserSelectVideoPreference(repos.preferenceData!!.subItemTypeList)
                    } else {
                        mView?.showError(repos.statusDescription!!.statusMessage)
                    }
                },
                        {
                            // A transport or parsing failure passes the Throwable itself to
                            // showError, while the status branch passes the server's message.
                            error: Throwable ->
                            mView?.hideProgress()
                            mView?.showError(error)
                        })
    }

    @SuppressLint("CheckResult")
    fun PreferenceVideoSelect(string: String,id : Int,string2 : String, position:Int, addflag : Int) {

        val userId: Int = preferenceManager.user.id
        val access : String?=preferenceManager.user.userTokenDetails?.jwtToken

        val portalbean: PreferenceVideoRequest.PreferenceDataBean = PreferenceVideoRequest.PreferenceDataBean()
        val portaldata: MutableList<PreferenceVideoRequest.PreferenceDataBean.SubItemTypeListBean> = ArrayList()

        // Item type and id are fixed at 2 here, and only the sub-item fields vary between calls.
        portalbean.itemtype=2
        portalbean.id=2
        var portal : PreferenceVideoRequest.PreferenceDataBean.SubItemTypeListBean =PreferenceVideoRequest.PreferenceDataBean.SubItemTypeListBean()
        portal.subItemDescription=string
        portal.language=string2
        portal.id=id
        portal.addFlag=addflag
        // The request carries exactly one sub-item built from the arguments, and position is not
        // sent.
        portaldata.add(portal)

        portalbean.subItemTypeList=(portaldata)

        val Preferencevideo : PreferenceVideoRequest = PreferenceVideoRequest()
        Preferencevideo.jwtToken=access!!
        Preferencevideo.portalId=Integer.parseInt(AppConstants.PORTAL_ID)
        Preferencevideo.userId=userId
        Preferencevideo.preferenceData=(portalbean)
        getPreferenceVideoResponse(Preferencevideo)
    }

    @SuppressLint("CheckResult")
    fun getPreferenceVideoResponse(preferenceVideoRequest: PreferenceVideoRequest) {
        mView?.showProgress()
        disposable = mRestService.preferencevideodetail(preferenceVideoRequest)
                .subscribeOn(Schedulers.io()).observeOn((AndroidSchedulers.mainThread()))
                .subscribe({ repos: PreferenceVideoResponse ->
                    mView?.hideProgress()
                    // Success here only notifies the view and does not reload the options.
                    if (repos.statusDescription!!.statusCode == 200) {
                        mView?.onSuccessful()
                    } else {
                        mView?.showError(repos.statusDescription!!.statusMessage)
                    }
                },
                        {
                            error: Throwable ->
                            mView?.hideProgress()
                            mView?.showError(error)
                        })
    }

    @SuppressLint("CheckResult")
    fun UserSelectVideoPreference(subItemTypeList: List<PreferenceScreenResponse.PreferenceDataBean.SubItemTypeListBean>) {
        val userId: Int = preferenceManager.user.id
        val access: String? = preferenceManager.user.userTokenDetails?.jwtToken
        val portalid: Int = Integer.parseInt(AppConstants.PORTAL_ID)
        getUserVideoPreferenceResponse(UserPreferenceRequest(portalid, userId, access!!), subItemTypeList)
    }

    @SuppressLint("CheckResult")
    fun getUserVideoPreferenceResponse(userPreferenceRequest: UserPreferenceRequest, subItemTypeList: List<PreferenceScreenResponse.PreferenceDataBean.SubItemTypeListBean>) {
        mView?.showProgress()
        disposable = mRestService.userpreferencedetail(userPreferenceRequest)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ repos: UserPreferenceResponse ->
                    mView?.hideProgress()
                    if (repos.statusDescription!!.statusCode == 200) {
                        mView?.onSuccessful()
                        // size holds the last index, so an empty list gives -1 and the range 0..-1
                        // runs no iterations.
                        val size: Int = repos.preferenceDataList!!.size - 1
                        for (i in 0..size) {
                            // Only the first entry described as "Videos" is merged, because the
                            // loop breaks right after it.
                            if (repos.preferenceDataList!!.get(i).preferenceData!!.itemDescription == "Videos") {
                                setSelected(repos.preferenceDataList?.get(i)?.preferenceData?.subItemTypeList, subItemTypeList)
                                break
                            }
                        }
                        // Runs whether or not a match was found, so the already flagged list is
                        // handed to the view again with no further flags.
                        setSelected(null, subItemTypeList)
                    } else {
                        // A non-200 status shows no error, and the view still receives the
                        // options, all left unselected.
                        setSelected(null, subItemTypeList)
                    }
                },
                        {
                            error: Throwable ->
                            mView?.hideProgress()
                            mView?.showError(error)
                        })
    }

    /**
     * Sets status_select on each option whose id equals an id in data, changing contentInfo in
     * place, then hands the list to the view. Flags are only set and never cleared, and a null
     * data skips the marking. For example, option ids 3, 5 and 7 with saved ids 5 and 9 flag only
     * id 5, and 9 is ignored because no option has it.
     */
    fun setSelected(data: List<UserPreferenceResponse.PreferenceDataListBean.PreferenceDataBean.SubItemTypeListBean>?, contentInfo: List<PreferenceScreenResponse.PreferenceDataBean.SubItemTypeListBean>) {
        if (data != null) {
            for (m in 0..contentInfo.size - 1) {
                for (w in 0..data.size - 1) {
                    if (contentInfo.get(m).id.equals(data.get(w).id)) {
                        contentInfo.get(m).status_select = true
                    }
                }
            }
        }
        mView?.getPreferenceDetail(contentInfo)
    }
}
