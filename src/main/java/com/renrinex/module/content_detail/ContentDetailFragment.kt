/*
 * Shows one content item's detail page and drives its actions through the injected presenter. Once
 * the view exists, it asks the presenter for the item's data and its recommendations, but only if
 * a connection is present. The presenter answers through the ContentContract.View callbacks below,
 * which fill the title, description, image, episode list and recommended list. Play and Download
 * ask for a stream link or download URL; the answers start the player or a view intent, and error
 * callbacks show the server's message as a toast. An item in the games or apps category is not
 * shown here but handed to the download screen.
 */
package com.renrinex.module.content_detail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.elisalat.utils.AppUtils
import com.app.elisalat.utils.FontTextView
import com.app.elisalat.utils.ProgressBarHandler
import com.app.elisalat.utils.ProgressBarLoaderHandler
import com.app.etisalat.database.AppDataBaseSource
import com.app.etisalat.response.ContentDetailResponse
import com.app.etisalat.response.ContentDetailResponse2
import com.app.etisalat.response.ContentDownloadResponse
import com.app.etisalat.response.HomeContentResponse
import com.app.etisalat.response.StreamLinkResponse
import com.renrinex.R
import com.renrinex.adapters.EpicodeRecyclerAdapter
import com.renrinex.adapters.VerticalRecyclerAdapter
import com.renrinex.adapters.View.EpicodeListener
import com.renrinex.adapters.View.ItemClickListener
import com.renrinex.constants.AppConstants
import com.renrinex.module.AllEpiCodeScreen.AllEpicodeFragment
import com.renrinex.module.PlayerActivity
import com.renrinex.module.application.EtisalatApplicationImpl
import com.renrinex.module.content_detail.content_download_detail.ContentDownloadFragment
import com.renrinex.mvp.Base.BaseMvpFragment
import com.renrinex.sharepreference.SharePreferenceManager
import javax.inject.Inject

/**
 * Detail of a video or song: its data, episodes and recommended items, play through the stream
 * link and download. A game's or app's detail is handed on to ContentDownloadFragment.
 */
class ContentDetailFragment(var contentId: Int = 0, var from: String? = null) :
        BaseMvpFragment<ContentContract.View, ContentContract.Presenter>(), ContentContract.View, ItemClickListener, EpicodeListener {

    // Kept as arguments too, so a fragment the framework rebuilds with no arguments gets them back.
    init { arguments = Bundle().apply { putInt("contentId", contentId); putString("from", from) } }

    /**
     * Injected in onCreateViewBase. The same object is also exposed as mPresenter, but every
     * request in this class goes to this field directly.
     */
    @Inject
    lateinit var mcontentPresenter: ContentPresenter
    @Inject
    lateinit var mProgressBarHandler: ProgressBarHandler
    @Inject
    lateinit var mProgressBarLoader: ProgressBarLoaderHandler
    @Inject
    lateinit var mSharedPreferces: SharePreferenceManager
    @Inject
    lateinit var mAppDataBaseSource: AppDataBaseSource
    @Inject
    lateinit var mAppUtils: AppUtils
    @Inject
    lateinit var apputils: AppUtils
    /**
     * Assigned from mcontentPresenter in onCreateViewBase. Because it is lateinit, reading it
     * before then throws.
     */
    override lateinit var mPresenter: ContentContract.Presenter
    /**
     * Holds the last item shown by getContentResponse. It stays null until the first answer that
     * is neither a game nor an app.
     */
    private var contentInfo: ContentDetailResponse2.ContentDetailBean? = null

    override fun getLayoutId() = R.layout.content_detail_fragment

    override fun onCreateViewBase(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) {
        (activity?.application as EtisalatApplicationImpl).createContentComponent(activity!!)?.inject(this)
        mPresenter = mcontentPresenter
        // The ids are read from the arguments rather than taken from the constructor. That way a
        // fragment the framework rebuilds, which is constructed with contentId 0, still loads its
        // own item.
        contentId = arguments!!.getInt("contentId"); from = arguments!!.getString("from")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each list needs a layout manager before the callbacks set its adapter, or RecyclerView
        // lays out nothing.
        view.findViewById<RecyclerView>(R.id.recommended_recycler).layoutManager = LinearLayoutManager(activity)
        view.findViewById<RecyclerView>(R.id.episodes_recycler).layoutManager = LinearLayoutManager(activity)
        // Play and Download only send requests and do no connection check. Their results come back
        // through getStreamResponse or getDownloadResponse, or through the error callbacks.
        view.findViewById<View>(R.id.btn_play).setOnClickListener { mcontentPresenter.getStreamList(contentId) }
        view.findViewById<View>(R.id.btn_download).setOnClickListener { mcontentPresenter.getContentDownloadList(contentId) }
        // Without a connection only a toast appears, and the page stays empty with no retry.
        if (apputils.checkConnection(activity!!)) {
            mcontentPresenter.getContentDataList(contentId)
            mcontentPresenter.getRecommendedList(contentId)
        } else {
            apputils.showToast(activity!!, resources.getString(R.string.internetconnection))
        }
    }

    override fun getContentResponse(contentInfo: ContentDetailResponse2.ContentDetailBean) {
        // categoryId is compared as a string with the two constants. A match replaces this page
        // with ContentDownloadFragment, which gets the full bean and this page's id. The early
        // return leaves the stored bean and the views untouched.
        if (contentInfo.categoryId.toString() in listOf(AppConstants.CONTENT_TYPE_GAMES, AppConstants.CONTENT_TYPE_APPS)) {
            apputils.swapFragment(ContentDownloadFragment(contentInfo, contentId), activity, "CONTENTDOWNLOAD")
            return
        }
        this.contentInfo = contentInfo
        // The answer may arrive after the view is gone; then only the stored bean is updated.
        val root = view ?: return
        root.findViewById<FontTextView>(R.id.detail_title).text = contentInfo.creativeTitle
        root.findViewById<FontTextView>(R.id.detail_description).text = contentInfo.description
        // The image is loaded only when thumbnails is non-null; otherwise the previous image
        // stays.
        contentInfo.thumbnails?.let { apputils.showImage(activity!!, it, root.findViewById<ImageView>(R.id.detail_image)) }
    }

    override fun getNoContentResponse(contentInfo: String) {
        apputils.showToast(activity!!, contentInfo)
    }

    override fun getRecommendedResponse(contentInfo: List<HomeContentResponse.ContentBean>) {
        // A new adapter replaces the old one on each answer. This fragment registers as its click
        // listener, so a tap reaches onClick.
        val adapter = VerticalRecyclerAdapter(apputils, activity, contentInfo, "")
        adapter.SetOnItemClickListener(this)
        view?.findViewById<RecyclerView>(R.id.recommended_recycler)?.adapter = adapter
    }

    override fun getEpicodeResponse(contentInfo: MutableList<ContentDetailResponse2.contentEpisodesBean>?) {
        // A null list leaves the episode section as it was.
        val episodes = contentInfo ?: return
        view?.findViewById<RecyclerView>(R.id.episodes_recycler)?.adapter = EpicodeRecyclerAdapter(apputils, activity, episodes, this)
        view?.findViewById<View>(R.id.all_episodes)?.apply {
            // The all-episodes link shows only above four episodes: five shows it, four hides it.
            visibility = if (episodes.size > 4) View.VISIBLE else View.GONE
            // The full list is opened with this page's contentId, not with an episode's id.
            setOnClickListener { apputils.swapFragment(AllEpicodeFragment(contentId), activity, "ALLEPISODE") }
        }
    }

    override fun getStreamResponse(contentInfo: StreamLinkResponse) {
        startActivity(Intent(activity, PlayerActivity::class.java)
                .putExtra(PlayerActivity.STREAM_LINK, contentInfo.link)
                .putExtra(PlayerActivity.CONTENT_ID, contentId)
                .putExtra(PlayerActivity.TITLE, contentInfo.trackTitle))
    }

    override fun getDownloadResponse(contentInfo: ContentDownloadResponse.DownloadDataBean) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(contentInfo.downloadURL)))
    }

    override fun errorDownloadResponse(errorCode: Int, message: String) {
        apputils.showToast(activity!!, message)
    }

    override fun showErrorMessage(portalInfo: StreamLinkResponse) {
        apputils.showToast(activity!!, portalInfo.statusDescription.statusMessage)
    }

    override fun showErrorMessageDownload(contentInfo: ContentDownloadResponse) {
        apputils.showToast(activity!!, contentInfo.statusDescription?.statusMessage ?: "")
    }

    override fun getDetail(contentInfo: ContentDetailResponse.ContentDetailBean.ContentInfoBean) {
    }

    override fun onClick(view: View, contentId: Int, position: Int, clicktext: String) {
        // The tapped item's own id, not this page's, picks the new detail page, which is
        // constructed without a from value.
        apputils.swapFragment(ContentDetailFragment(contentId), activity, "CONTENTDETAIL")
    }

    override fun onClickText(position: Int) {
        apputils.swapFragment(ContentDetailFragment(position), activity, "CONTENTDETAIL")
    }

    override fun showProgress() {
        mProgressBarHandler.showProgress()
    }

    override fun hideProgress() {
        mProgressBarHandler.hideProgress()
    }

    override fun onSuccessful() {
    }

    override fun onDestroy() {
        mcontentPresenter.unRegister()
        super.onDestroy()
    }
}
