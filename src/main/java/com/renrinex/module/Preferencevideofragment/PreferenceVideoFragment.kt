/*
 * Shows video preference choices in a wrapping flexbox list and marks the user's saved choices.
 * The fragment injects its presenter, asks it for preference data once the view exists, and gets
 * results back through the contract callbacks. getPreferenceDetail builds the adapter, and
 * getUserSelectVideoList then pushes the saved selection into that adapter.
 */
package com.renrinex.module.Preferencevideofragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.app.elisalat.utils.AppUtils
import com.app.elisalat.utils.ProgressBarHandler
import com.app.etisalat.ItemType
import com.app.etisalat.response.PreferenceScreenResponse
import com.app.etisalat.response.UserPreferenceResponse
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.renrinex.R
import com.renrinex.adapters.PreferenceVideoAdapter
import com.renrinex.module.application.EtisalatApplicationImpl
import com.renrinex.mvp.Base.BaseMvpFragment
import com.renrinex.mvp.RecycleView.OnRecyclerItemClickListener
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_video_.view.*

class PreferenceVideoFragment : BaseMvpFragment<PreferenceVideoContract.View, PreferenceVideoContract.Presenter>(),
    PreferenceVideoContract.View, OnRecyclerItemClickListener {


    @Inject
    lateinit var mPreferenceVideoPresenter: PreferenceVideoPresenter

    var adapter: PreferenceVideoAdapter? = null
    var subItemTypeListmain: List<ItemType> = ArrayList()
    lateinit var contentInfo: List<UserPreferenceResponse.PreferenceDataListBean>

    @Inject
    lateinit var apputils: AppUtils

    @Inject
    lateinit var mProgressBarHandler: ProgressBarHandler


    override fun getLayoutId(): Int = R.layout.fragment_video_


    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This relies on onCreateViewBase having already injected the presenter, because reading
        // the lateinit property earlier throws.
        mPreferenceVideoPresenter.PreferenceVideodetail(2)
    }

    override fun onSuccessful() {
    }


    override lateinit var mPresenter: PreferenceVideoContract.Presenter


    override fun onCreateViewBase(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {
        // The hosting activity must be attached. The cast throws if the application is not
        // EtisalatApplicationImpl, and activity!! throws when the fragment is detached.
        val videoPreferenceComponent =
            (activity?.application as EtisalatApplicationImpl).createVideoPreferenceComponenet(
                activity!!
            )
        videoPreferenceComponent?.inject(this)
        // The base class's mPresenter and the injected field now refer to the same presenter
        // instance.
        mPresenter = mPreferenceVideoPresenter
    }

    override fun onItemClick(position: Int) {
    }


    override fun onItemClick(position: Int, value: Int, toString: String) {
    }

    override fun getUserSelectVideoList(contentInfo: ArrayList<UserPreferenceResponse.PreferenceDataListBean>) {
        // Only the first entry is read, so an empty list throws here.
        var responce = contentInfo.get(0)
        var preferenceSubracibe = responce.preferenceData
        var resp = preferenceSubracibe?.subItemTypeList
        // This does nothing if getPreferenceDetail has not yet created the adapter. It passes null
        // on when the entry has no preference data.
        adapter?.setSelected(resp)
    }

    override fun getPreferenceResponse(contentInfo: PreferenceScreenResponse.PreferenceDataBean) {
    }

    // Each call replaces any earlier adapter. Items wrap onto new rows, align to the end edge of
    // each row, and get equal space around them.
    override fun getPreferenceDetail(contentInfo: List<PreferenceScreenResponse.PreferenceDataBean.SubItemTypeListBean>) {
        val layoutManager = FlexboxLayoutManager(context)
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.alignItems = (AlignItems.FLEX_END)
        layoutManager.justifyContent = JustifyContent.SPACE_AROUND
        requireView().video_recyler_view.setHasFixedSize(true)
        requireView().video_recyler_view.layoutManager = layoutManager
        // The adapter also receives the presenter, so the fragment and the adapter share one
        // instance.
        adapter = PreferenceVideoAdapter(apputils, activity, contentInfo, this, mPreferenceVideoPresenter)
        requireView().video_recyler_view.adapter = adapter
    }

    override fun showProgress() {
        mProgressBarHandler.showProgress()
    }

    override fun hideProgress() {
        mProgressBarHandler.hideProgress()
    }
}
