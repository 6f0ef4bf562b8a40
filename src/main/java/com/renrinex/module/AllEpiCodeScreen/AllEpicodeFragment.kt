/*
 * Shows every episode of one content item in a two-column grid. When its view is created, the
 * fragment injects its presenter and helpers from the application's episode component, reloads
 * contentId, from and appnamenotification from its arguments, and then asks the presenter for the
 * episode list. The presenter answers through getEpicodeResponse, which fills the grid, or hides
 * the episode section when the list is empty. Tapping an episode swaps in a content-detail
 * fragment, and the back icon hands off to the hosting tabs activity.
 */
package com.renrinex.module.AllEpiCodeScreen

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.elisalat.utils.AppUtils
import com.app.elisalat.utils.ProgressBarHandler
import com.app.etisalat.response.ContentDetailResponse2
import com.app.etisalat.response.StreamLinkResponse
import com.renrinex.FetchBitmapInterface
import com.renrinex.R
import com.renrinex.adapters.AllEpisodeAdapter
import com.renrinex.adapters.View.EpicodeListener
import com.renrinex.adapters.View.ItemClickListener
import com.renrinex.module.application.EtisalatApplicationImpl
import com.renrinex.module.content_detail.ContentDetailFragment
import com.renrinex.module.home.TabsActivity
import com.renrinex.mvp.Base.BaseMvpFragment
import com.renrinex.sharepreference.SharePreferenceManager

import java.util.Locale

import javax.inject.Inject

class AllEpicodeFragment(var contentId: Int = 0,var from: String?=null, var appnamenotification:String?=null) :
    BaseMvpFragment<AllEpicodeContract.View, AllEpicodeContract.Presenter>(),
    AllEpicodeContract.View,
    View.OnClickListener,
    ItemClickListener,
    EpicodeListener,
    FetchBitmapInterface
{
    // Kept as arguments too, so a fragment the framework rebuilds with no arguments gets them back.
    init { arguments = Bundle().apply { putInt("contentId", contentId); putString("from", from); putString("appnamenotification", appnamenotification) } }

    // Injected in onCreateViewBase and then assigned to mPresenter, so both names refer to the
    // same presenter instance.
    @Inject
    lateinit var mcontentPresenter: AllEpicodePresenter

    @Inject
    lateinit var mSharedPreferces: SharePreferenceManager

    // Null until a non-empty episode list arrives. Each such response replaces it with a new
    // adapter.
    var adapetrtestepicode: AllEpisodeAdapter?=null

    // Set from mcontentPresenter in onCreateViewBase. Reading it before then throws because it is
    // lateinit.
    override lateinit var mPresenter: AllEpicodeContract.Presenter
    override fun getLayoutId(): Int {
        return R.layout.fragment_all_epicode
    }
    @Inject
    lateinit var mProgressBarHandler: ProgressBarHandler

    @Inject
    lateinit var mAppUtils: AppUtils

    // Injection has to finish here, before onViewCreated uses mcontentPresenter. It needs an
    // attached activity whose application is an EtisalatApplicationImpl, or the cast throws.
    override fun onCreateViewBase(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) {
        val activity = activity
        var application = activity?.application as EtisalatApplicationImpl

        application.createAllEpisodeComponent(activity)?.inject(this)
        mPresenter = mcontentPresenter
        // Replaces the constructor values with those stored in arguments. The arguments must be
        // present, or the non-null assertions throw.
        contentId = arguments!!.getInt("contentId"); from = arguments!!.getString("from"); appnamenotification = arguments!!.getString("appnamenotification")
    }
    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Log.e(AllEpicodeFragment::class.java.name, "getcontentid_81    " + contentId)
        // The request starts only once the view exists, because the response handler finds its
        // views through requireView.
        mcontentPresenter.getEpicodeList(contentId)
        requireView().findViewById<ImageView>(R.id.imgbckon).setOnClickListener(this)

        val deflanguageselected = Locale.getDefault().language
        Log.e(AllEpicodeFragment::class.java.name, "deflanguage_82   " + deflanguageselected)
        // For Arabic, the back arrow is turned 180 degrees to point the other way. Any other
        // language resets the rotation to 0, so a reused view does not keep the old rotation.
        if ("ar" == deflanguageselected) {
            requireView().findViewById<ImageView>(R.id.imgbckon).rotation = 180F
        }
        else{
            requireView().findViewById<ImageView>(R.id.imgbckon).rotation = 0F
        }

    }
    override fun getEpicodeResponse(contentInfo: List<ContentDetailResponse2.contentEpisodesBean>) {
        Log.e(AllEpicodeFragment::class.java.name, "contentsize_687    " + contentInfo.size)
        // A non-empty list shows both containers and binds a two-column grid with a new adapter.
        // This fragment receives the adapter's item callbacks.
        if (contentInfo.size > 0){
            Log.e(AllEpicodeFragment::class.java.name, "contentsize_689    " + contentInfo.size)

            requireView().findViewById<RelativeLayout>(R.id.rl_episode_list).visibility = View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.rl_all_episode).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.recycler_epicode_all).setHasFixedSize(false)
            val layoutManager = LinearLayoutManager(activity)
            requireView().findViewById<RecyclerView>(R.id.recycler_epicode_all).layoutManager =  GridLayoutManager(context, 2)
            adapetrtestepicode = AllEpisodeAdapter(mAppUtils, activity, contentInfo,this@AllEpicodeFragment)
            requireView().findViewById<RecyclerView>(R.id.recycler_epicode_all).adapter = adapetrtestepicode
        }else{
            // An empty list hides only the all-episodes container. rl_episode_list keeps whatever
            // visibility it already had.
            requireView().findViewById<RelativeLayout>(R.id.rl_all_episode).visibility = View.GONE
            Log.e(AllEpicodeFragment::class.java.name, "contentsize_705    " + contentInfo.size)
        }
    }

    override fun getContentResponse(contentInfo: ContentDetailResponse2.ContentDetailBean) {

    }

    override fun getStreamResponse(contentInfo: StreamLinkResponse) {

    }

    override fun showErrorMessage(portalInfo: StreamLinkResponse) {

    }

    override fun getNoContentResponse(contentInfo: String) {

    }

    override fun onSuccessful() {

    }

    // The presenter calls these around its requests, and they pass straight through to the
    // injected progress handler.
    override fun showProgress() {
        mProgressBarHandler.showProgress()
    }

    override fun hideProgress() {
        mProgressBarHandler.hideProgress()
    }

    override fun fetchBitmapFromUrl(bitmap: Bitmap?) {

    }
    override fun onClick(v: android.view.View?) {
        // Only a click on imgbckon triggers back navigation, and that requires the host activity
        // to be a TabsActivity.
        if (v?.id == com.app.ooredoo.R.id.imgbckon){
            (activity!! as TabsActivity).onBackPressed()

        }

    }

    override fun onClickText(position: Int) {
        Log.e(AllEpicodeFragment::class.java.name, "position_139   " + position)
        // The clicked adapter position goes to the ContentDetailFragment constructor, and the swap
        // is tagged CONTENTDETAIL.
        mAppUtils.swapFragment(ContentDetailFragment(position), activity, "CONTENTDETAIL")
    }

    override fun onClick(
        view: android.view.View,
        contentId: Int,
        position: Int,
        clicktext: String
    ) {

    }
}
