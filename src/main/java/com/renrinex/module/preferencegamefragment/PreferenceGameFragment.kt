/*
 * Shows preference sub-items in a wrapping flexbox list and passes the user's earlier selections
 * to its adapter. Dependencies are injected in onCreateViewBase, which also points mPresenter at
 * the injected presenter. onViewCreated then asks that presenter for data through
 * PreferenceVideodetail. Results return through the contract callbacks: getPreferenceDetail builds
 * the adapter and getUserSelectGameList hands selections to it, so selections only reach the list
 * once the adapter exists. Progress calls go to the injected ProgressBarHandler.
 */
package com.renrinex.module.preferencegamefragment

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
import com.renrinex.adapters.PreferenceGameAdapter
import com.renrinex.module.application.EtisalatApplicationImpl
import com.renrinex.mvp.Base.BaseMvpFragment
import com.renrinex.mvp.RecycleView.OnRecyclerItemClickListener

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_music_.*

class PreferenceGameFragment : BaseMvpFragment<PreferenceGameContract.View, PreferenceGameContract.Presenter>(),
        PreferenceGameContract.View, OnRecyclerItemClickListener{

    @Inject
    lateinit var apputils : AppUtils
    @Inject
    lateinit var mProgressBarHandler : ProgressBarHandler
    @Inject
    lateinit var mPreferenceGamePresenter : PreferenceGamePresenter
    // Null until getPreferenceDetail runs, and getUserSelectGameList uses a safe call on it, so
    // selections that arrive earlier are dropped.
    var adapter: PreferenceGameAdapter? = null


    override lateinit var mPresenter:PreferenceGameContract.Presenter

    override fun onCreateViewBase(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?) {
        // Casts the application to EtisalatApplicationImpl and asserts that activity is non-null,
        // so this throws if the fragment is detached or the application is of another type.
        val mComponent = (activity?.application as EtisalatApplicationImpl).createGamePreferenceComponenet(activity!!)
        mComponent?.inject(this)
        // After this, mPresenter and mPreferenceGamePresenter refer to the same instance, so calls
        // through either reach one presenter.
        mPresenter = mPreferenceGamePresenter
    }
    override fun getLayoutId(): Int {
       return R.layout.fragment_music_
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mPreferenceGamePresenter.PreferenceVideodetail(3)
    }
    override fun onItemClick(position: Int) {
    }

    override fun onItemClick(position: Int, value: Int, toString: String) {
    }

    override fun onSuccessful() {
    }

    override fun showProgress() {
        mProgressBarHandler.showProgress()
    }

    override fun hideProgress() {
        mProgressBarHandler.hideProgress()
    }
     override fun getPreferenceResponse(contentInfo: PreferenceScreenResponse.PreferenceDataBean) {

    }
    override fun getPreferenceDetail(contentInfo: List<PreferenceScreenResponse.PreferenceDataBean.SubItemTypeListBean>) {
        val manager = FlexboxLayoutManager(context)
        // Items wrap onto new lines, align to the end of each line's cross axis and get equal
        // space around them along each line.
        manager.flexWrap = FlexWrap.WRAP
        manager.alignItems = AlignItems.FLEX_END
        manager.justifyContent = JustifyContent.SPACE_AROUND

        video_recyler_view.setHasFixedSize(true)
        video_recyler_view.layoutManager = manager
        // A new adapter is built on every call and replaces any earlier one on the RecyclerView.
        adapter = PreferenceGameAdapter(apputils,mPreferenceGamePresenter,activity,
                contentInfo, this )
        video_recyler_view.adapter = adapter
    }
    override fun getUserSelectGameList(contentInfo: ArrayList<UserPreferenceResponse.PreferenceDataListBean>) {

        // Only the first element is read; an empty list or a null preferenceData passes null
        // on to setSelected.
        val datalist = contentInfo.firstOrNull()?.preferenceData?.subItemTypeList
        adapter?.setSelected(datalist)
    }
}
