/*
 * Shows a vertical list of content sections that the presenter fetches. onCreateViewBase injects
 * the presenter, utilities and progress handler, and onViewCreated then requests data for index 0
 * and language "All". apiCall checks the connection and asks the presenter for page 4. The
 * presenter answers through onSuccessfulGameList or onError, which switch between the recycler
 * view and the error panel. A section click opens MoreItemsActivity with the section id, and an
 * item click swaps in a ContentDetailFragment.
 */
package com.renrinex.module.games

import android.content.Intent
import android.os.Bundle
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
import com.renrinex.dagger.Component.GamesComponent
import com.renrinex.module.application.EtisalatApplicationImpl
import com.renrinex.module.content_detail.ContentDetailFragment
import com.renrinex.module.more_items.MoreItemsActivity
import com.renrinex.mvp.Base.BaseMvpFragment
import com.renrinex.mvp.RecycleView.OnRecyclerItemClickListener

import javax.inject.Inject

class GamesFragment : BaseMvpFragment<GamesContract.View, GamesContract.Presenter>(), GamesContract.View,
    OnRecyclerItemClickListener,
    ItemClickListener {
    @Inject
    lateinit var mgamesPresenter: GamesPresenter
    @Inject
    lateinit var apputils: AppUtils

    @Inject
    lateinit var mProgressBarHandler: ProgressBarHandler
    lateinit var portalInfo: List<HomeBannersResponse.PortalInfoBean>

    override fun onSuccessful() {

    }


    /**
     * Assigned to the injected GamesPresenter in onCreateViewBase; like the other lateinit fields,
     * reading it before injection throws.
     */
    override lateinit var mPresenter: GamesContract.Presenter


    /**
     * Hides the indicator so a progress display started by a pending request does not outlive the
     * fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        mProgressBarHandler.hideProgress()

    }

    override fun showProgress() {
        mProgressBarHandler.showProgress()

    }

    override fun hideProgress() {
        mProgressBarHandler.hideProgress()

    }

    override fun onError(errorMessage: String) {

        // Shows fixed string resources instead of errorMessage, so every failure looks the same to
        // the user.
        requireView().findViewById<LinearLayout>(R.id.error_main).visibility = View.VISIBLE


        requireView().findViewById<RecyclerView>(R.id.recycler_view).visibility = View.GONE
        requireView().findViewById<FontTextView>(R.id.errorText1).text = resources.getString(R.string.response_failure)
        requireView().findViewById<FontTextView>(R.id.errorText2).text = resources.getString(R.string.data_not_found)

    }

    override fun onSuccessfulGameList(content: List<HomeContentResponse.ContentBean>) {
        // requireView throws if the fragment has no view yet, and findViewById returns null when
        // the layout lacks the id, which is why the result is checked.
        if (requireView().findViewById<LinearLayout>(R.id.error_main) != null) {
            requireView().findViewById<LinearLayout>(R.id.error_main).visibility = View.GONE
        }

        var styleIds = ArrayList<Int>()
        styleIds.clear()

        var title = ArrayList<String>()
        title.clear()

        // When content is empty the range 0..-1 is empty, so the loop does not run.
        for (index in 0..content.size - 1) {


            val styleId = content.get(index).styleId
            styleIds.add(styleId)

            val title1 = content.get(index).title
            // A null title is kept as an empty string, so one item without a title does not stop
            // the whole list from showing.
            title.add(title1 ?: "")

        }

        if (requireView().findViewById<RecyclerView>(R.id.recycler_view) != null) {

            requireView().findViewById<RecyclerView>(R.id.recycler_view).visibility = View.VISIBLE

            // Each successful response installs a new layout manager and adapter over the full
            // list, replacing what was shown rather than appending to it.
            requireView().findViewById<RecyclerView>(R.id.recycler_view).setHasFixedSize(false)
            val layoutManager = LinearLayoutManager(activity)

            requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager = layoutManager

            adapetrtest = VerticalRecyclerAdapter(apputils, activity, content, "")
            // The fragment registers itself as the listener, so adapter clicks arrive at
            // onItemClick and onClick here.
            adapetrtest!!.SetOnItemClickListener(this)
            requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = adapetrtest

        }


    }

    /**
     * Holds the most recent adapter; it stays null until the first successful response.
     */
    var adapetrtest: VerticalRecyclerAdapter? = null
    /**
     * Only value is forwarded, as the SECTION_ID extra read by MoreItemsActivity.
     */
    override fun onItemClick(position: Int, value: Int, text: String) {

        val intent = Intent(activity, MoreItemsActivity::class.java)
        intent.putExtra("SECTION_ID", value)
        startActivity(intent)
    }

    override fun onItemClick(position: Int) {
        val intent = Intent(activity, ContentDetailFragment::class.java)
        startActivity(intent)


    }

    /**
     * Opens the detail screen for the clicked contentId under the back-stack tag "CONTENTDETAIL".
     */
    override fun onClick(view: View, contentId: Int, index: Int, clicktext: String) {
        apputils.swapFragment(ContentDetailFragment(contentId, ""), activity, "CONTENTDETAIL")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These ids are looked up in the host activity, not in this fragment's layout, so the
        // activity must contain them.
        requireActivity().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isEnabled = false
        requireActivity().findViewById<LinearLayout>(R.id.buttonSub1).visibility = View.GONE
        // Integer.parseInt("0") yields 0, so the first load uses index 0 and language "All".
        apiCall(Integer.parseInt("0"), "All")
    }

    override fun onCreateViewBase(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) {
        // The cast throws if there is no activity or its application is not
        // EtisalatApplicationImpl. If createGameComponent returns null, injection is skipped and
        // the lateinit fields stay unset.
        val appComponent: GamesComponent? =
            (activity?.application as EtisalatApplicationImpl).createGameComponent(activity)
        appComponent?.inject(this)
        mPresenter = mgamesPresenter

    }

    override fun getLayoutId(): Int {
        return R.layout.nested_recycler_viewcontent
    }

    /**
     * Public entry point for reloading with a new index and language; it goes through the same
     * connection check.
     */
    fun RefreshView(index: Int, content_lang: String) {
        apiCall(index, content_lang)

    }

    /**
     * When offline, only a toast is shown and the current list stays on screen.
     * Integer.parseInt("4") passes page id 4.
     */
    fun apiCall(index: Int, content_lang: String) {
        if (apputils.checkConnection(requireActivity())) {
            mgamesPresenter.getHomeDataList(Integer.parseInt("4"), index, content_lang)
        } else {
            apputils.showToast(requireActivity(), resources.getString(R.string.internetconnection))
        }
    }


}
