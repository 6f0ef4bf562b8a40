/*
 * Shows the music preference items in a wrapping flex grid and marks the ones the user picked
 * before. onCreateViewBase injects the fields and points mPresenter at the injected presenter.
 * onViewCreated then asks that presenter for detail, and the results come back through the View
 * callbacks below. getPreferenceDetail builds the adapter, and getUserSelectMusicList can only
 * reach it once it exists, so the detail must arrive before the selection list. Progress display
 * goes to the injected handler.
 */
package com.renrinex.module.preferencemusicfragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.elisalat.utils.AppUtils
import com.app.elisalat.utils.ProgressBarHandler
import com.app.etisalat.response.PreferenceScreenResponse
import com.app.etisalat.response.UserPreferenceResponse
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.renrinex.R
import com.renrinex.adapters.PreferenceMusicAdapter
import com.renrinex.module.application.EtisalatApplicationImpl
import com.renrinex.mvp.Base.BaseMvpFragment
import com.renrinex.mvp.RecycleView.OnRecyclerItemClickListener
import kotlinx.android.synthetic.main.fragment_music_.*
import javax.inject.Inject

class PreferenceMusicFragment :
    BaseMvpFragment<PreferenceMusicContract.View, PreferenceMusicContract.Presenter>(),
    PreferenceMusicContract.View,
    OnRecyclerItemClickListener {


    /**
     * Calls from this fragment use this concrete type, while mPresenter holds the same object
     * under the contract type for the base class.
     */
    @Inject
    lateinit var mPreferenceMusicPresenter: PreferenceMusicPresenter

    /**
     * Stays null until getPreferenceDetail runs.
     */
    var adapter: PreferenceMusicAdapter? = null

    @Inject
    lateinit var mProgressBarHandler: ProgressBarHandler

    @Inject
    lateinit var apputils: AppUtils

    override lateinit var mPresenter: PreferenceMusicContract.Presenter

    override fun onCreateViewBase(inflater: LayoutInflater, container: ViewGroup?,
                                  savedInstanceState: Bundle?
    ) {
        val EtisalatApplicationImpl = activity?.application as EtisalatApplicationImpl
        val creationContext = activity as Context
        // If the component comes back null, injection is skipped and the next line throws on the
        // uninitialised lateinit field.
        EtisalatApplicationImpl.createMusicPreferenceComponenet(creationContext)
            ?.inject(this)
        mPresenter = mPreferenceMusicPresenter as PreferenceMusicContract.Presenter
    }

    override fun getLayoutId(): Int {
       return R.layout.fragment_music_
    }

    override fun onSuccessful() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Relies on injection in onCreateViewBase having already run.
        mPreferenceMusicPresenter.PreferenceVideodetail(1)
    }

    override fun getPreferenceResponse(contentInfo: PreferenceScreenResponse.PreferenceDataBean) {

    }

    override fun getPreferenceDetail(contentInfo: List<PreferenceScreenResponse.PreferenceDataBean.SubItemTypeListBean>) {

        val flexboxLayoutManager = FlexboxLayoutManager(context)
        // Items wrap onto new rows, sit at the cross-axis end of each row, and share the free
        // space around them.
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        flexboxLayoutManager.alignItems = AlignItems.FLEX_END
        flexboxLayoutManager.justifyContent = JustifyContent.SPACE_AROUND
        video_recyler_view.setHasFixedSize(true)
        video_recyler_view.layoutManager = flexboxLayoutManager
            // Each detail response makes a fresh adapter, so any selection set on the previous
            // adapter is lost until getUserSelectMusicList runs again.
            adapter = PreferenceMusicAdapter(
                apputils,
                mPreferenceMusicPresenter,
                activity,
                contentInfo,
                
                this
            )
        video_recyler_view.adapter = adapter

    }

    override fun getUserSelectMusicList(contentInfo: ArrayList<UserPreferenceResponse.PreferenceDataListBean>) {
        // Only the first entry is read. An empty list, a null preference block or a null sublist
        // is passed on to the adapter as null.
        val selectednumberList1: List<UserPreferenceResponse.PreferenceDataListBean.PreferenceDataBean.SubItemTypeListBean>? =
            contentInfo.firstOrNull()?.preferenceData?.subItemTypeList
        // If no detail has arrived yet, adapter is null and the selection is silently dropped.
        adapter?.setSelected(selectednumberList1)

    }

    override fun onItemClick(position: Int) {
    }

    override fun showProgress() {
        mProgressBarHandler.showProgress()
    }

    override fun hideProgress() {
        mProgressBarHandler.hideProgress()
    }

    override fun onItemClick(position: Int, value: Int, toString: String) {

    }


}
