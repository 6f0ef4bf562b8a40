/*
 * Loads the default preference categories from the rest service and saves the user's chosen ones,
 * reporting progress, messages and errors through the attached view. Each request runs on the io
 * scheduler and its result is handled on the Android main thread. The latest subscription is kept
 * so unRegister can dispose it. Loading splits each returned item into matching description, id
 * and sub-item lists for the view. A successful save opens the tabs screen and finishes the
 * preference activity.
 */
package com.renrinex.module.preference

import android.content.Intent

import com.app.etisalat.ItemType
import com.app.etisalat.SubItemType
import com.app.etisalat.request.DefaultPreferencesRequest
import com.app.etisalat.request.SavePreferenceRequest
import com.renrinex.api.RestService
import com.renrinex.constants.ApiConstants
import com.renrinex.data.response.DefaultPreferencesResponse
import com.renrinex.data.response.SavePreferenceResponse
import com.renrinex.module.home.TabsActivity
import com.renrinex.mvp.Base.BaseMvpPresenterImpl
import com.renrinex.sharepreference.SharePreferenceManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class PreferencePresenter(mRestService: RestService, preferenceManager: SharePreferenceManager, preferenceoptionsActivity: PreferenceOptionsActivity) : BaseMvpPresenterImpl<PreferenceContract.View>(), PreferenceContract.Presenter {
    private val mRestService: RestService
    private val preferenceManager: SharePreferenceManager
    var mainpreferenceArray = ArrayList<String>()
    var subpreferenceArray = ArrayList<List<SubItemType>>()
    private var disposable: Disposable? = null
    private val preferenceoptionsActivity: PreferenceOptionsActivity
    fun getDefaultPreferenceList(preferenceoptionsActivity: PreferenceOptionsActivity) {
        // The request is built for the ANDROID platform with 0 and an empty string as its other
        // arguments.
        val defaultPreferenceRequest = DefaultPreferencesRequest(ApiConstants.ANDROID, 0, "")
        checkDefaultPreference(defaultPreferenceRequest)

    }

    fun savePreferenceList(preferenceoptionsActivity: PreferenceOptionsActivity, subItemTypeListmain: List<ItemType>) {
        // Needs a logged-in user, because the stored user's id and JWT token go into the request.
        // A null token throws a NullPointerException before any request is sent.
        savePreferenceApi(SavePreferenceRequest(subItemTypeListmain, ApiConstants.ANDROID, preferenceManager.user.id, preferenceManager.user.userTokenDetails?.jwtToken!!))
    }

    var itemType: ItemType? = null
    /**
     * Holds the item ids in the same order as the descriptions in mainpreferenceArray, so index i
     * in both lists refers to the same item.
     */
    var mainpreferenceArrayID = java.util.ArrayList<Int>()
    private fun savePreferenceApi(savePreferenceRequest: SavePreferenceRequest) {
        // The view may already be detached, so each call on mView is guarded by a null check.
        if (mView != null) {
            mView!!.showProgress()
        }
        // Each request overwrites this field, so unRegister can dispose only the most recent
        // subscription.
        disposable = mRestService.savePreference(savePreferenceRequest).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ savePreferenceResponse: SavePreferenceResponse ->
                    if (mView != null) {
                        mView!!.hideProgress()
                    }
                    // Status 200 shows the server message, then starts TabsActivity and finishes
                    // this activity, so Back does not return here. Status 155 prompts the user to
                    // select or skip, and any other code shows the server message as an error. A
                    // null statusDescription throws inside this consumer.
                    if (savePreferenceResponse.statusDescription!!.statusCode == 200) {
                        if (mView != null) {
                            mView!!.showMessage(savePreferenceResponse.statusDescription!!.statusMessage.toString())
                        }
                        val i = Intent(preferenceoptionsActivity, TabsActivity::class.java)
                        preferenceoptionsActivity.startActivity(i)
                        preferenceoptionsActivity.finish()
                    } else if (savePreferenceResponse.statusDescription!!.statusCode == 155) {
                        if (mView != null) {
                            mView!!.showMessage("Select Preference or skip")
                        }
                    } else if (mView != null) {
                        mView!!.showError(savePreferenceResponse.statusDescription!!.statusMessage)
                    }
                }) { throwable ->
                    if (mView != null) {
                        mView!!.hideProgress()
                    }
                    if (mView != null) {
                        mView!!.showError(throwable)
                    }
                }


    }

    private fun checkDefaultPreference(defaultPreferencesRequest: DefaultPreferencesRequest) {
        if (mView != null) {
            mView!!.showProgress()
        }
        disposable = mRestService.defaultPreference(defaultPreferencesRequest).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ defaultPreferenceResponse: DefaultPreferencesResponse ->
                    if (mView != null) {
                        mView!!.hideProgress()
                    }
                    // A non-empty item list counts as success whatever the status code is. The
                    // status is only checked when the list is empty.
                    if (defaultPreferenceResponse.itemTypeList.size > 0) {
                        // For example, items A (id 3) and B (id 7) give ["A","B"], [3,7] and their
                        // two sub-item lists at indices 0 and 1.
                        for (i in 0 until defaultPreferenceResponse.itemTypeList.size) {
                            mainpreferenceArray.add(defaultPreferenceResponse.itemTypeList[i].itemDescription)
                            mainpreferenceArrayID.add(defaultPreferenceResponse.itemTypeList[i].id)
                            subpreferenceArray.add(defaultPreferenceResponse.itemTypeList[i].subItemTypeList)
                        }
                        if (mView != null) {
                            mView!!.preferenceSuccessful(mainpreferenceArray, subpreferenceArray, defaultPreferenceResponse.itemTypeList)
                        }
                    } else if (defaultPreferenceResponse.statusDescription.statusCode == 402) {
                        // status 402 is not reported to the view
                    } else if (mView != null) {
                        mView!!.showError(defaultPreferenceResponse.statusDescription.statusMessage)
                    }
                }) { throwable ->
                    if (mView != null) {
                        mView!!.hideProgress()
                    }
                    if (mView != null) {
                        mView!!.showError(throwable)
                    }
                }

    }

    override fun validateFields(email: String, password: String) {}
    /**
     * Stops delivery of the latest request's result. Call this when the view is torn down so that
     * no callback reaches it afterwards.
     */
    override fun unRegister() {
        if (disposable != null) disposable!!.dispose()
    }

    /**
     * Copies the constructor arguments into the private fields used by both requests.
     */
    init {
        this.mRestService = mRestService
        this.preferenceManager = preferenceManager
        this.preferenceoptionsActivity = preferenceoptionsActivity
    }
}
