/*
 * Shows a preference's sub-items as a wrapping flexbox list and marks the ones the user has
 * already selected. Dependencies are injected in onCreateViewBase. onViewCreated then calls the
 * injected presenter's PreferenceVideodetail with 4. getPreferenceDetail builds the adapter, while
 * getUserSelectAppsList only updates an adapter that already exists, so selections that arrive
 * earlier are dropped.
 */
package com.renrinex.module.preferenceappfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.elisalat.utils.AppUtils
import com.app.elisalat.utils.ProgressBarHandler
import com.app.etisalat.response.PreferenceScreenResponse
import com.app.etisalat.response.UserPreferenceResponse
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.renrinex.R
import com.renrinex.adapters.PreferenceAppsAdapter
import com.renrinex.module.application.EtisalatApplicationImpl
import com.renrinex.mvp.Base.BaseMvpFragment
import com.renrinex.mvp.RecycleView.OnRecyclerItemClickListener

import javax.inject.Inject

class PreferenceAppsFragment  : BaseMvpFragment<PreferenceAppsContract.View, PreferenceAppsContract.Presenter>(),
    PreferenceAppsContract.View, OnRecyclerItemClickListener {

    @Inject
    lateinit var apputils: AppUtils
    @Inject
    lateinit var mPreferenceAppsPresenter: PreferenceAppsPresenter
    @Inject
    lateinit var mProgressBarHandler: ProgressBarHandler

    /**
     * Assigned from the injected presenter in onCreateViewBase. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var mPresenter: PreferenceAppsContract.Presenter
    /**
     * Stays null until getPreferenceDetail creates it.
     */
    var adapter: PreferenceAppsAdapter? = null

    override fun getPreferenceResponse(contentInfo: PreferenceScreenResponse.PreferenceDataBean) {
    }

    override fun getUserSelectAppsList(contentInfo: ArrayList<UserPreferenceResponse.PreferenceDataListBean>) {
        // Only the first entry is read; an empty list or a null preferenceData passes null to the
        // adapter.
        val selectedPreferenceList = contentInfo.firstOrNull()?.preferenceData?.subItemTypeList
        adapter?.setSelected(selectedPreferenceList)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_music_
    }

    override fun onCreateViewBase(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) {
        (activity?.application as EtisalatApplicationImpl)
            .createAppsPreferenceComponenet(activity!!)?.inject(this)
        // Must come after inject, because mPreferenceAppsPresenter is lateinit and only the
        // injection sets it. activity!! throws if the fragment is not attached.
        mPresenter = mPreferenceAppsPresenter
    }

    override fun onItemClick(position: Int) {

    }

    override fun onItemClick(position: Int, value: Int, toString: String) {
    }

    override fun getPreferenceDetail(contentInfo: List<PreferenceScreenResponse.PreferenceDataBean.SubItemTypeListBean>) {
        // Wraps the items onto several lines, spaces them evenly with space around each item, and
        // aligns them to the end of each line.
        val layoutManager = FlexboxLayoutManager(context)
        layoutManager.justifyContent = JustifyContent.SPACE_AROUND
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.alignItems = AlignItems.FLEX_END
        // requireView throws if this runs before the fragment's view exists or after it has been
        // destroyed.
        requireView().findViewById<RecyclerView>(R.id.video_recyler_view).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.video_recyler_view).layoutManager = layoutManager
        // The fragment is passed in as the click listener, so item clicks arrive at its
        // onItemClick overloads.
        adapter = PreferenceAppsAdapter(apputils, activity, contentInfo, this, mPreferenceAppsPresenter)
        requireView().findViewById<RecyclerView>(R.id.video_recyler_view).adapter = adapter
    }

    override fun showProgress() {

            mProgressBarHandler.showProgress()

    }

    override fun hideProgress() {

            mProgressBarHandler.hideProgress()

    }

    override fun onSuccessful() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the view exists, so the result callbacks can safely use requireView.
        mPreferenceAppsPresenter.PreferenceVideodetail(4)

    }


}
