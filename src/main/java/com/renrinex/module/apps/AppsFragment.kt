/*
 * Shows the apps content list in a vertical recycler view driven by an injected presenter.
 * onCreateViewBase injects dependencies and sets mPresenter. onViewCreated then hides the host
 * activity's tab strip, disables its swipe refresh and requests page 0 through apiCall. The
 * presenter answers with onSuccessfulAppsList, which binds a new adapter and hides the error
 * panel, or with onError, which does the reverse. onDestroy disposes the presenter's pending
 * request.
 */
package com.renrinex.module.apps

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
import com.renrinex.module.application.EtisalatApplicationImpl
import com.renrinex.module.content_detail.ContentDetailFragment
import com.renrinex.module.more_items.MoreItemsActivity
import com.renrinex.mvp.Base.BaseMvpFragment
import com.renrinex.mvp.RecycleView.OnRecyclerItemClickListener
import javax.inject.Inject

/**
 * Displays the apps content list.
 */
class AppsFragment : BaseMvpFragment<AppsContract.View, AppsContract.Presenter>(),
        AppsContract.View, ItemClickListener, OnRecyclerItemClickListener {


    override fun onSuccessful() {
    }

    /**
     * Replaces the current fragment with the detail screen for the clicked content id; position
     * and clicktext are ignored.
     */
    override fun onClick(view: View, contentId: Int, position: Int, clicktext: String) {
        apputils.swapFragment(ContentDetailFragment(contentId), activity, "CONTENTDETAIL")
    }



    @Inject
    lateinit var mProgressBarHandler: ProgressBarHandler

    @Inject
    lateinit var mAppsPresenter: AppsPresenter
    lateinit var portalInfo: List<HomeBannersResponse.PortalInfoBean>
    /**
     * Assigned from the injected AppsPresenter in onCreateViewBase, and onDestroy reads it, so
     * that assignment must have run first.
     */
    override lateinit var mPresenter: AppsContract.Presenter

    @Inject
    lateinit var apputils: AppUtils
    var adapetrtest: VerticalRecyclerAdapter? = null

    override fun getLayoutId(): Int = R.layout.nested_recycler_viewcontent

    override fun onDestroy() {
        super.onDestroy()
        // Disposing the presenter's in-flight request stops its callbacks from reaching this
        // destroyed fragment.
        mPresenter.unRegister()

    }

    override fun onSuccessfulAppsList(portalInfo1: List<HomeContentResponse.ContentBean>) {
        // A result that arrives while the fragment is not visible is dropped, so the list stays as
        // it was.
        if (isVisible) {
            try {

                val ContentIDs = ArrayList<Int>()
                ContentIDs.clear()
                val ContentTitles = ArrayList<String>()
                ContentTitles.clear()

                for (i in 0..portalInfo1.size-1) {
                    ContentIDs.add(portalInfo1[i].styleId)
                    ContentTitles.add(portalInfo1[i].title!!)

                }
                // Lookups go through the nullable view, so nothing is bound once the fragment's
                // view is gone.
                if (view?.findViewById<RecyclerView>(R.id.recycler_view) != null) {


                    if (view?.findViewById<LinearLayout>(R.id.error_main) != null) {
                        val errora = view?.findViewById<LinearLayout>(R.id.error_main) as LinearLayout
                        errora.visibility = View.GONE
                    }
                    val recylcerView = view?.findViewById<RecyclerView>(R.id.recycler_view) as RecyclerView

                    recylcerView.visibility = View.VISIBLE
                    recylcerView?.setHasFixedSize(true);
                    val layoutManager = LinearLayoutManager(activity)
                    recylcerView?.layoutManager = layoutManager;
                    // Each successful load builds a new adapter over the full list, so a later
                    // pageIndex replaces the shown items rather than appending to them.
                    adapetrtest = VerticalRecyclerAdapter(apputils,activity, portalInfo1, "")
                    val currentAdapter = adapetrtest

                    currentAdapter?.SetOnItemClickListener(this)
                    recylcerView?.adapter = currentAdapter

                }
            } catch (ex: Exception) {
                // Any exception while binding is only printed, and no error panel is shown for it.
                ex.printStackTrace()

            }
        }


    }
    /**
     * Swaps the list for the error panel with fixed failure texts; the errormessage argument
     * itself is not displayed.
     */
    override fun onError(errormessage: String) {
        if(view?.findViewById<LinearLayout>(R.id.error_main)!=null){
            val errora = view?.findViewById<LinearLayout>(R.id.error_main) as LinearLayout
            errora.visibility = View.VISIBLE
            val recylcerView = view?.findViewById<RecyclerView>(R.id.recycler_view) as RecyclerView
            recylcerView.visibility = View.GONE

            view?.findViewById<FontTextView>(R.id.errorText1)!!.text = getString(R.string.response_failure)
            view?.findViewById<FontTextView>(R.id.errorText2)!!.text = getString(R.string.data_not_found)
        }
    }

    override fun onItemClick(position: Int) {
        startActivity(Intent(getActivity(), ContentDetailFragment::class.java))
    }

    /**
     * Reloads the given page through the same connectivity-checked path as the first load.
     */
    fun RefreshView(pageIndex: Int) {
        apiCall(pageIndex)
    }

    override fun showProgress() {
        mProgressBarHandler.showProgress()
    }

    override fun hideProgress() {
        mProgressBarHandler.hideProgress()
    }

    /**
     * Opens the more-items screen, passing value as the SECTION_ID extra.
     */
    override fun onItemClick(position: Int, value: Int, toString: String) {
        startActivity(Intent(getActivity(), MoreItemsActivity::class.java).putExtra("SECTION_ID", value))
    }

    /**
     * Injection has to happen here, before onViewCreated calls apiCall, because apputils and
     * mAppsPresenter are lateinit.
     */
    override fun onCreateViewBase(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) {
        (activity?.application as EtisalatApplicationImpl).createAppsComponent(activity!!)?.inject(this)
        mPresenter = mAppsPresenter

    }

    override fun onViewCreated(view1: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view1, savedInstanceState)

        // These views are looked up in the host activity, not in this fragment's layout, so the
        // activity must contain buttonSub1 and swipe_refresh_layout.
        val tabLayout: LinearLayout = activity!!.findViewById<LinearLayout>(R.id.buttonSub1)

        tabLayout.visibility = View.GONE
        val swipeRefreshLayout = activity!!.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
        swipeRefreshLayout.isEnabled = false
        apiCall(0)
    }

    /**
     * Without a connection only a toast appears and the screen state is unchanged; otherwise the
     * presenter is asked for page id 5 at pageIndex with an empty content language.
     */
    fun apiCall(pageIndex: Int) {
        if (apputils.checkConnection(activity!!)) {
            mAppsPresenter.getHomeDataList(5, pageIndex, "")
        } else {
            apputils.showToast(
                    activity!!,
                    resources.getString(R.string.internetconnection)
            )
        }
    }
}
