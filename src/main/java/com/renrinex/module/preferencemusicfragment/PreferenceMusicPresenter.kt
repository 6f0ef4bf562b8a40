/*
 * Presenter that loads the music preference options from the server, marks the ones the user has
 * already saved, and sends single preference changes back. The flow is PreferenceVideodetail, then
 * getPreferenceResponse, then UserSelectMusicPreference, then getUserMusicPreferenceResponse, then
 * setSelected, which hands the marked list to the view; each step runs only after the previous
 * request returns status 200. PreferenceMusicSelect is a separate path that posts one add or
 * remove change. All requests are built from the stored user's id, JWT token and the portal id
 * constant, and all of them share one disposable field.
 */
package com.renrinex.module.preferencemusicfragment

import android.content.Context

import com.app.etisalat.request.PreferenceScreenRequest
import com.app.etisalat.request.PreferenceVideoRequest
import com.app.etisalat.request.UserPreferenceRequest
import com.app.etisalat.response.PreferenceScreenResponse
import com.app.etisalat.response.UserPreferenceResponse
import com.renrinex.api.RestService
import com.renrinex.constants.AppConstants
import com.renrinex.mvp.Base.BaseMvpPresenterImpl
import com.renrinex.sharepreference.SharePreferenceManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class PreferenceMusicPresenter internal constructor(private val mRestService: RestService, private val preferenceManager: SharePreferenceManager, private val context: Context?) : BaseMvpPresenterImpl<PreferenceMusicContract.View>(), PreferenceMusicContract.Presenter {

    /**
     * Holds only the most recent subscription; each request overwrites it, so an earlier request
     * that is still running is no longer reachable from here.
     */
    private var disposable: Disposable? = null

    /**
     * Disposes only the subscription stored last, which stops its callbacks from reaching the
     * view.
     */
    override fun unRegister() {
        disposable?.dispose()
    }

    fun PreferenceVideodetail(itemType: Int) {
        var `object`: PreferenceScreenRequest? = null
        val userId = preferenceManager.user.id
        val JwtToken = preferenceManager.user.userTokenDetails?.jwtToken
        val PortalId = Integer.parseInt(AppConstants.PORTAL_ID)
        // The token is force-unwrapped, so a user without token details throws here on the
        // caller's thread before any request is sent.
        `object` = PreferenceScreenRequest(PortalId, itemType, userId, JwtToken!!)
        getPreferenceResponse(`object`)
    }

    fun getPreferenceResponse(`object`: PreferenceScreenRequest) {
        mView?.showProgress()
        // Work runs on the IO scheduler and results come back on the Android main thread, so view
        // calls inside the consumers happen on the UI thread.
        disposable =
                mRestService.preferencedetail(`object`)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Consumer { response ->

                            mView?.hideProgress()
                            // A null statusDescription throws inside this consumer; RxJava then
                            // sends the exception to the error consumer below, which shows it.
                            if (response.statusDescription!!.statusCode == 200) {

                                mView?.onSuccessful()

                                // Only a successful option fetch moves on to loading the user's
                                // saved choices, passing the full option list along so it can be
                                // marked.
                                UserSelectMusicPreference(response.preferenceData!!.subItemTypeList)

                            } else {
                                mView?.let {
                                    it.showError(response.statusDescription!!.statusMessage)
                                }
                            }
                        },

                                Consumer { throwable ->
                                    mView?.hideProgress()
                                    // Network or parsing failures end the chain here, and the
                                    // user's saved preferences are not fetched.
                                    mView?.showError(throwable)
                                })
    }

    /**
     * Builds the saved-preferences request for the current user; contentInfo is passed through
     * unchanged so the next response can mark it.
     */
    fun UserSelectMusicPreference(contentInfo: List<PreferenceScreenResponse.PreferenceDataBean.SubItemTypeListBean>) {
        var payload4: UserPreferenceRequest? = null
        val userId = preferenceManager.user.id
        val JwtToken = preferenceManager.user.userTokenDetails?.jwtToken
        val PortalId = Integer.parseInt(AppConstants.PORTAL_ID)
        payload4 = UserPreferenceRequest(PortalId, userId, JwtToken!!)
        getUserMusicPreferenceResponse(payload4, contentInfo)
    }

    fun getUserMusicPreferenceResponse(payload: UserPreferenceRequest, contentInfo: List<PreferenceScreenResponse.PreferenceDataBean.SubItemTypeListBean>) {

        mView?.showProgress()
        mView?.showProgress()
        disposable =
                mRestService.userpreferencedetail(payload)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Consumer { response ->
                            mView?.hideProgress()
                            if (response.statusDescription!!.statusCode == 200) {
                                mView?.onSuccessful()
                                var i = 0
                                // The last valid index is used as the loop bound; with an empty
                                // list this is -1, so the search is skipped. For example, 3
                                // entries give 2, and i takes the values 0, 1 and 2.
                                val size = response.preferenceDataList!!.size - 1

                                // Look for the user's saved "Music" preferences
                                if (i <= size) {
                                    do {

                                        // The first entry whose description is exactly "Music"
                                        // wins, and later entries are not checked.
                                        if (response.preferenceDataList!!.get(i).preferenceData!!.itemDescription == "Music") {
                                            setSelected(response.preferenceDataList?.get(i)?.preferenceData?.subItemTypeList, contentInfo)

                                            break
                                        }

                                        // Stops after the last index so the do-while never reads
                                        // past the end of the list.
                                        if (i == size) {
                                            break
                                        }

                                        i++
                                    } while (true)
                                }

                                setSelected(null, contentInfo)
                            } else {
                                // A non-200 response still shows the options to the view, with
                                // nothing marked as selected.
                                setSelected(null, contentInfo)

                            }
                        },
                                Consumer { throwable ->
                                    mView?.hideProgress()
                                    mView?.showError(throwable)
                                })

    }

    /**
     * Flags every option whose id matches an id in data by comparing each pair. For example,
     * option ids 5, 7, 9 with saved ids 7 mark only the option with id 7. Flags are only set to
     * true, never cleared. With null data, the list goes to the view as it is.
     */
    fun setSelected(data: List<UserPreferenceResponse.PreferenceDataListBean.PreferenceDataBean.SubItemTypeListBean>?, contentInfo2: List<PreferenceScreenResponse.PreferenceDataBean.SubItemTypeListBean>) {
        if (data != null) {
            var i = 0
            val myListSize = contentInfo2.size - 1
            if (i <= myListSize) {
                do {
                    var ii = 0
                    val mylistSize3 = data.size - 1

                    if (ii <= mylistSize3) {
                        do {

                            if (contentInfo2[i].id.equals(data[ii].id)) {
                                contentInfo2[i].status_select = true
                            }

                            if (ii == mylistSize3) {
                                break
                            }

                            ii++
                        } while (true)
                    }

                    if (i == myListSize) {
                        break
                    }

                    ++i
                } while (true)
            }
        }

        mView?.getPreferenceDetail(contentInfo2)
    }

    /**
     * Sends one change as a request holding a single sub-item built from des, language, id and
     * addFlag.
     */
    fun PreferenceMusicSelect(des: String, id: Int, language: String, position: Int, addFlag: Int) {

        val userId = preferenceManager.user.id
        val payload2 = preferenceManager.user.userTokenDetails
        val JwtToken = payload2?.jwtToken
        val PortalId = Integer.parseInt(AppConstants.PORTAL_ID)

        val payload3 = PreferenceVideoRequest.PreferenceDataBean()
        val `object2` = ArrayList<PreferenceVideoRequest.PreferenceDataBean.SubItemTypeListBean>()
        val intensitytypelistbean = PreferenceVideoRequest.PreferenceDataBean.SubItemTypeListBean()

        payload3.itemtype = 1
        payload3.setId(2)

        intensitytypelistbean.setSubItemDescription(des)
        intensitytypelistbean.setLanguage(language)
        intensitytypelistbean.setId(id)
        intensitytypelistbean.setAddFlag(addFlag)
        `object2`.add(intensitytypelistbean)
        payload3.setSubItemTypeList(`object2`)

        val payload = PreferenceVideoRequest()
        // As with the other builders, a missing token throws here before the request is sent.
        payload.setJwtToken(JwtToken!!)
        payload.setPortalId(PortalId)
        payload.setUserId(userId)
        payload.setPreferenceData(payload3)

        getPreferenceMuiscResponse(payload)
    }

    fun getPreferenceMuiscResponse(payload: PreferenceVideoRequest) {

        mView?.showProgress()
        disposable =

                mRestService.preferencevideodetail(payload)

                        .subscribeOn(Schedulers.io())

                        .observeOn(AndroidSchedulers.mainThread())

                        .subscribe(Consumer { response ->
                            mView?.hideProgress()

                            // On success the view is only told that the call worked; the option
                            // list is not reloaded.
                            if (response.statusDescription!!.statusCode == 200) {

                                mView?.onSuccessful()
                            } else {
                                mView?.let {
                                    it.showError(response.statusDescription!!.statusMessage)
                                }
                            }
                        },

                                Consumer { throwable ->
                                    mView?.hideProgress()
                                    mView?.showError(throwable)
                                })
    }
}
