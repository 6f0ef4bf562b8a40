/*
 * Shows the For You home content as a vertical list of sections. onCreateViewBase injects the
 * dependencies from the application's For You component and points mPresenter at the injected
 * ForYouPresenter. onViewCreated then checks connectivity and asks that presenter for content. The
 * presenter answers through onSuccessfulHomeDataList, which builds the RecyclerView adapter.
 * Clicks passed back from the adapter open a content detail fragment or the more-items screen for
 * a section. apputils and mforPresenter are lateinit, so injection must run before onViewCreated
 * uses them.
 */
package com.renrinex.module.forYou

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
import com.app.elisalat.utils.ProgressBarHandler
import com.app.etisalat.response.HomeBannersResponse
import com.app.etisalat.response.HomeContentResponse
import com.app.etisalat.response.HomeTopListResponse
import com.renrinex.R
import com.renrinex.adapters.VerticalRecyclerAdapter
import com.renrinex.adapters.View.ItemClickListener
import com.renrinex.module.application.EtisalatApplicationImpl
import com.renrinex.module.content_detail.ContentDetailFragment
import com.renrinex.module.more_items.MoreItemsActivity
import com.renrinex.mvp.Base.BaseMvpFragment
import com.renrinex.mvp.RecycleView.OnRecyclerItemClickListener
import javax.inject.Inject

class ForYouFragment: BaseMvpFragment<ForYouContract.View, ForYouContract.Presenter>(), ForYouContract.View,
    OnRecyclerItemClickListener, ItemClickListener {


    @Inject
    lateinit var apputils: AppUtils
    /**
     * Assigned from mforPresenter in onCreateViewBase, so both refer to one instance. The concrete
     * field is still needed for getHomeDataList, which the contract interface does not declare.
     */
    override lateinit var mPresenter : ForYouContract.Presenter
    @Inject
    lateinit var mProgressBarHandler: ProgressBarHandler
    @Inject
    lateinit var mforPresenter: ForYouPresenter;
    lateinit var  portalInfo:List<HomeBannersResponse.PortalInfoBean>
    override fun onSuccessful() {
    }

    override fun onClick(view: View, contentId: Int, headerId: Int, clicktext: String) {
        // Only contentId is used; headerId and clicktext are ignored, and the detail fragment is
        // swapped in under the tag "CONTENTDETAIL".
        apputils.swapFragment(ContentDetailFragment(contentId),activity,  "CONTENTDETAIL")


        }


    override fun onSuccessfulHomeDataList(content: List<HomeContentResponse.ContentBean>) {
        var catID= arrayListOf<Int>()
        catID.clear()
        var catIDname= arrayListOf<String>()
        catIDname.clear()
        for(i in 0..content.size -1)
        {
            catID.add(content.get(i).styleId)
            // title!! makes a section with a null title fail the whole callback with a
            // NullPointerException before the list is built.
            catIDname.add(content.get(i).title!!)
        }
        // Each call looks up the RecyclerView again and replaces its layout manager and adapter,
        // so a repeated callback rebuilds the list rather than appending to it.
        requireView().findViewById<RecyclerView>(R.id.recycler_view)!!.setHasFixedSize(false)
        val layoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.recycler_view)!!.layoutManager = layoutManager

        adapetrtest = VerticalRecyclerAdapter(apputils,activity,content,"")
        // Registers this fragment as the adapter's click listener, so the adapter's clicks come
        // back to the handlers here.
        adapetrtest!!.SetOnItemClickListener(this)
        requireView().findViewById<RecyclerView>(R.id.recycler_view)!!.adapter = adapetrtest

    }
    private var adapetrtest: VerticalRecyclerAdapter?=null
    fun getAdapetrtest(): VerticalRecyclerAdapter? {
        return adapetrtest
    }

    fun setAdapetrtest(adapetrtest: VerticalRecyclerAdapter?) {
        this@ForYouFragment.adapetrtest = adapetrtest
    }

    override fun onSuccessfulHomeList(portalInfo: List<HomeTopListResponse.PageDetailsBean>) {
    }

    override fun onItemClick(position: Int,value: Int,toString: String) {
        val intent1 = Intent(activity, MoreItemsActivity::class.java)
        // Only value is forwarded, as the "SECTION_ID" extra; position and the text argument are
        // ignored.
        intent1.putExtra("SECTION_ID", value)
        startActivity(intent1)
    }
    override fun onItemClick(position: Int) {
        val intent1 = Intent(activity, ContentDetailFragment::class.java)
        startActivity(intent1)
    }

    override fun getLayoutId(): Int {
        return com.renrinex.R.layout.nested_recycler_viewcontent
    }

    override fun onCreateViewBase(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {
        (activity?.application as EtisalatApplicationImpl).createForYouComponent(activity)?.inject(this)
        mPresenter = mforPresenter

    }

    override fun showProgress() {
        mProgressBarHandler.showProgress()
    }

    override fun hideProgress() {
        mProgressBarHandler.hideProgress()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both views are looked up in the host activity's layout, not the fragment's, and !! fails
        // if the activity lacks either one.
        requireActivity().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)!!.isEnabled = false
        requireActivity().findViewById<LinearLayout>(R.id.buttonSub1)!!.visibility = View.GONE
        // Offline, no request is sent and only a toast appears. Online, an empty string is passed
        // as the content language.
        if (apputils.checkConnection(requireActivity())){
            mforPresenter.getHomeDataList("")
        }
        else{
            apputils.showToast(requireActivity(),resources.getString(R.string.internetconnection))
        }



    }

}
