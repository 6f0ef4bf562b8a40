/*
 * Shows a vertical list of content sections fetched through the video presenter and filtered by a
 * content-language label. Dagger injection in onCreateViewBase has to run before onViewCreated,
 * because that method uses the injected utilities, preferences and presenter. Both onViewCreated
 * and RefreshView turn clickContentLang into one getHomeDataList call. The presenter answers
 * through onSuccessfulVideoList, which builds a VerticalRecyclerAdapter, or through onError, which
 * swaps the list for an error panel. Tapping a row opens MoreItemsActivity with a section id or
 * swaps in a ContentDetailFragment for the tapped content id.
 */
package com.renrinex.module.video

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.app.elisalat.utils.AppUtils
import com.app.elisalat.utils.FontTextView
import com.app.elisalat.utils.ProgressBarHandler
import com.app.etisalat.response.HomeBannersResponse
import com.app.etisalat.response.HomeContentResponse
import com.renrinex.R
import com.renrinex.adapters.VerticalRecyclerAdapter
import com.renrinex.adapters.View.ItemClickListener
import com.renrinex.adapters.View.ItemClickListenerText
import com.renrinex.dagger.Component.VideoComponent
import com.renrinex.module.application.EtisalatApplicationImpl
import com.renrinex.module.content_detail.ContentDetailFragment
import com.renrinex.module.more_items.MoreItemsActivity
import com.renrinex.mvp.Base.BaseMvpFragment
import com.renrinex.mvp.RecycleView.OnRecyclerItemClickListener
import com.renrinex.sharepreference.SharePreferenceManager

import javax.inject.Inject

/**
 * Serves as the MVP view for VideoContract and as the click listener handed to
 * VerticalRecyclerAdapter, so the adapter's callbacks arrive in the overrides below.
 */
class VideoFragment : BaseMvpFragment<VideoContract.View, VideoContract.Presenter>(), VideoContract.View, OnRecyclerItemClickListener, ItemClickListener, ItemClickListenerText {

    @Inject
    lateinit var mProgressBarHandler: ProgressBarHandler
    @Inject
    lateinit var mvideoPresenter: VideoPresenter
    @Inject
    lateinit var apputils: AppUtils
    @Inject
    lateinit var mSharedPreferces: SharePreferenceManager

    /**
     * Assigned from the injected mvideoPresenter in onCreateViewBase, and reading it before then
     * throws because it is lateinit.
     */
    override lateinit var mPresenter: VideoContract.Presenter

    var clickContentSubId = 0
    var clicktextvalue = ""
    /**
     * Filled from the "deflanguage" preference in onViewCreated and left empty when that key holds
     * null.
     */
    var defLanguage = ""
    /**
     * Set by RefreshView. While it is empty, onViewCreated requests "All" content.
     */
    var clickContentLang = ""
    lateinit var portalInfo: List<HomeBannersResponse.PortalInfoBean>

    override fun onCreateViewBase(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) {
        // Needs an attached activity whose application is EtisalatApplicationImpl, or the cast
        // throws.
        var component: VideoComponent? = null
        (activity?.application as EtisalatApplicationImpl).run {
            component = createVideoComponent(activity)
        }
        // Fills every @Inject field. If component stayed null nothing is injected and the next
        // line throws on the lateinit mvideoPresenter.
        component?.inject(this)
        mPresenter = mvideoPresenter
    }

    override fun getLayoutId(): Int {

        return R.layout.nested_recycler_viewcontent

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var currentactivity = activity!!
        // These views are looked up in the host activity's layout, not in this fragment's own
        // view.
        activity!!.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isEnabled = false
        activity!!.findViewById<LinearLayout>(R.id.buttonSub1).visibility = View.GONE
        // The !! on the next read relies on the same key still returning non-null.
        if (mSharedPreferces.getStringValues("deflanguage") != null) {
            if (!mSharedPreferces.equals("")) {
                defLanguage = mSharedPreferces.getStringValues("deflanguage")!!
                Log.e(VideoFragment::class.java.name, "deflanguage_video   " + defLanguage)
            }
        }
        // With no connection only a toast appears and no request is sent, so the list keeps its
        // initial layout.
        if (apputils.checkConnection(currentactivity)) {
            // On first creation the label is empty, so the else branch sends (2, 0, "All"). After
            // RefreshView(5, "Hindi"), a recreated view sends (2, 1, "Hindi") instead.
            if (clickContentLang != "") {
                // Filipino maps to 2, Hindi to 1 and Arabic to 3, and any other label maps to 0
                // with "All". Each English label and its Arabic-script counterpart produce the
                // same call.
                when (clickContentLang) {
                    "Filipino" ->{
                        Log.e(VideoFragment::class.java.name, "218   ")
                        mvideoPresenter.getHomeDataList(requireView().findViewById(R.id.error_main),  Integer.parseInt("2"),  Integer.parseInt("2"), "Filipino")
                    }
                    "فلبيني" ->{
                        Log.e(VideoFragment::class.java.name, "218   ")
                        mvideoPresenter.getHomeDataList(requireView().findViewById(R.id.error_main),  Integer.parseInt("2"),  Integer.parseInt("2"), "Filipino")
                    }
                    "Hindi" ->{
                        mvideoPresenter.getHomeDataList(requireView().findViewById(R.id.error_main),  Integer.parseInt("2"),  Integer.parseInt("1"), "Hindi")
                    }
                    "هندي" ->{
                        mvideoPresenter.getHomeDataList(requireView().findViewById(R.id.error_main),  Integer.parseInt("2"),  Integer.parseInt("1"), "Hindi")
                    }
                    "Arabic" ->{
                        mvideoPresenter.getHomeDataList(requireView().findViewById(R.id.error_main),  Integer.parseInt("2"),  Integer.parseInt("3"), "Arabic")
                    }
                    "عربي" ->{
                        mvideoPresenter.getHomeDataList(requireView().findViewById(R.id.error_main),  Integer.parseInt("2"),  Integer.parseInt("3"), "Arabic")
                    }
                    else -> {
                        Log.e(VideoFragment::class.java.name, "222   ")
                        mvideoPresenter.getHomeDataList(requireView().findViewById(R.id.error_main),  Integer.parseInt("2"),  Integer.parseInt("0"), "All")
                    }

                }
                Log.e(VideoFragment::class.java.name, "187   ")
            } else {
                Log.e(VideoFragment::class.java.name, "189   ")
                mvideoPresenter.getHomeDataList(requireView().findViewById(R.id.error_main),  Integer.parseInt("2"),  Integer.parseInt("0"), "All")
            }
            Log.e(VideoFragment::class.java.name, "185   ")

        } else {
            apputils.showToast(currentactivity, resources.getString(R.string.internetconnection))
        }

    }

    override fun showProgress() {
        // Delegates to the injected handler, which the presenter drives around its request.
        mProgressBarHandler.showProgress()
    }

    override fun hideProgress() {
        mProgressBarHandler.hideProgress()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses the progress overlay in case the fragment is destroyed before the presenter
        // calls hideProgress.
        mProgressBarHandler.hideProgress()
    }

    override fun onError(errorMessage: String) {
        // requireView throws if the presenter answers after the fragment's view is destroyed.
        // Otherwise the error panel replaces the list.
        if (requireView().findViewById<LinearLayout>(R.id.error_main) != null) {
            requireView().findViewById<LinearLayout>(R.id.error_main).visibility= View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.recycler_view).visibility= View.GONE
            requireView().findViewById<FontTextView>(R.id.errorText1).text = resources.getString(R.string.response_failure)
            requireView().findViewById<FontTextView>(R.id.errorText2).text = resources.getString(R.string.data_not_found)
        }
    }

    override fun onSuccessful() {

    }

    override fun onClickText(text: String) {
        Log.e(VideoFragment::class.java.name, "getclicktext    " + text)

    }


    /**
     * Like onError, this must run while the view exists, since requireView throws otherwise.
     */
    override fun onSuccessfulVideoList(content: MutableList<HomeContentResponse.ContentBean>) {
        if (requireView().findViewById<LinearLayout>(R.id.error_main) != null) {
            requireView().findViewById<LinearLayout>(R.id.error_main).visibility= View.GONE
        }
        if (requireView().findViewById<RecyclerView>(R.id.recycler_view) != null) {
            requireView().findViewById<RecyclerView>(R.id.recycler_view).visibility= View.VISIBLE
            var contentIdList = ArrayList<Int>()
            contentIdList.clear()
            var titleList = ArrayList<String>()
            titleList.clear()
            // An empty list skips the loop but still installs an adapter with no rows, and the
            // error panel stays hidden.
            if (content.size - 1 >= 0) {
                for (i in 0..content.size - 1) {
                    contentIdList.add(content[i].getStyleId())
                    // Each item needs a non-null title, or the !! throws.
                    titleList.add(content[i].getTitle()!!.trim())
                    Log.e(VideoFragment::class.java.name, "title_video   " + content[i].getTitle())

                }
            }
            requireView().findViewById<RecyclerView>(R.id.recycler_view).setHasFixedSize(true)
            var mainActivityContext = activity
            // A new layout manager and adapter replace the old ones on every successful response,
            // so each refresh starts at the top of the list.
            val mLayoutManager = LinearLayoutManager(mainActivityContext)
            requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager = mLayoutManager
            adapetrtest = VerticalRecyclerAdapter(apputils, mainActivityContext, content, "")
            // Registers this fragment so that the adapter's item clicks reach onItemClick and
            // onClick.
            adapetrtest!!.SetOnItemClickListener(this@VideoFragment)
            requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = adapetrtest
        }
    }

    var adapetrtest: VerticalRecyclerAdapter? = null
    override fun onItemClick(position: Int, subpage_id: Int, title: String) {
        // Sends the tapped section's subpage_id to MoreItemsActivity under the "SECTION_ID" extra.
        startActivity(Intent(activity, MoreItemsActivity::class.java).putExtra("SECTION_ID", subpage_id))
    }

    override fun onItemClick(position: Int) {
        startActivity(Intent(activity, ContentDetailFragment::class.java))
    }

    override fun onClick(view: View, contentId: Int, position: Int, title: String) {
        // The tapped content id goes into the fragment's constructor, and AppUtils.swapFragment
        // shows it under the "CONTENTDETAIL" tag.
        val fragment = ContentDetailFragment(contentId)
        apputils.swapFragment(fragment, getActivity(), "CONTENTDETAIL")
    }


    /**
     * Stores content_lang so that a later onViewCreated reuses it, then sends the same language
     * request. Unlike onViewCreated it skips the connectivity check, sends nothing for an empty
     * label and only logs subpage_id. It must be called while the view exists.
     */
    fun RefreshView(subpage_id: Int, content_lang: String) {
        Log.e(VideoFragment::class.java.name, "194   ")
        Log.e(VideoFragment::class.java.name, "subpage_id_195   " + subpage_id)
        Log.e(VideoFragment::class.java.name, "subpage_id_196   " + content_lang)
        clickContentLang = content_lang
        Log.e(VideoFragment::class.java.name, "clickContentLang_199   " + clickContentLang)
        if (clickContentLang != "") {
            // Uses the same label-to-argument mapping as onViewCreated, so a change to either one
            // needs the same change in the other.
            when (clickContentLang) {
                "Filipino" ->{
                    Log.e(VideoFragment::class.java.name, "218   ")
                    mvideoPresenter.getHomeDataList(requireView().findViewById(R.id.error_main),  Integer.parseInt("2"),  Integer.parseInt("2"), "Filipino")
                }
                "فلبيني" ->{
                    Log.e(VideoFragment::class.java.name, "218   ")
                    mvideoPresenter.getHomeDataList(requireView().findViewById(R.id.error_main),  Integer.parseInt("2"),  Integer.parseInt("2"), "Filipino")
                }
                "Hindi" ->{
                    mvideoPresenter.getHomeDataList(requireView().findViewById(R.id.error_main),  Integer.parseInt("2"),  Integer.parseInt("1"), "Hindi")
                }
                "هندي" ->{
                    mvideoPresenter.getHomeDataList(requireView().findViewById(R.id.error_main),  Integer.parseInt("2"),  Integer.parseInt("1"), "Hindi")
                }
                "Arabic" ->{
                    mvideoPresenter.getHomeDataList(requireView().findViewById(R.id.error_main),  Integer.parseInt("2"),  Integer.parseInt("3"), "Arabic")
                }
                "عربي" ->{
                    mvideoPresenter.getHomeDataList(requireView().findViewById(R.id.error_main),  Integer.parseInt("2"),  Integer.parseInt("3"), "Arabic")
                }
                else -> {
                    Log.e(VideoFragment::class.java.name, "222   ")
                    mvideoPresenter.getHomeDataList(requireView().findViewById(R.id.error_main),  Integer.parseInt("2"),  Integer.parseInt("0"), "All")
                }

            }
        }
    }




}
