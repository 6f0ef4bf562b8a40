/*
 * Lists one section's items in a two-column grid. onCreate injects dependencies, uses the injected
 * MoreItemsPresenter as its presenter and requests the list for the intent's section id. The
 * answer arrives in onSuccessfulMoreListContent, which fills the grid and the header image.
 * showProgress and hideProgress drive the injected progress handler.
 */
package com.renrinex.module.more_items

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.elisalat.utils.AppUtils
import com.app.elisalat.utils.ProgressBarHandler
import com.app.etisalat.request.MoreItemsResponse
import com.renrinex.R
import com.renrinex.adapters.MoreListAdapter
import com.renrinex.adapters.VerticalRecyclerAdapter
import com.renrinex.module.application.EtisalatApplicationImpl
import com.renrinex.mvp.Base.BaseMvpActivity
import javax.inject.Inject

class MoreItemsActivity : BaseMvpActivity<MoreItemsContract.View, MoreItemsContract.Presenter>(),
    MoreItemsContract.View, View.OnClickListener {

    var mainpreferenceArray: ArrayList<String> = ArrayList()
    var subarraydetails: ArrayList<String> = ArrayList()
    override fun getLayoutId(): Int = R.layout.moreitems_activity
    override lateinit var mPresenter: MoreItemsContract.Presenter

    @Inject
    lateinit var mProgressBarHandler: ProgressBarHandler

    @Inject
    lateinit var preferncePresenter: MoreItemsPresenter

    @Inject
    lateinit var apputils: AppUtils
    var adapetrtest: VerticalRecyclerAdapter?=null
    private var moreListAdapter: MoreListAdapter? = null
    lateinit var portalInfo: List<MoreItemsResponse.PortalInfoBean.PortletInfoListBean>

    /**
     * Expects at least one item with a non-null imagepage. An empty list makes get(0) throw, and a
     * null image makes the !! throw.
     */
    override fun onSuccessfulMoreListContent(portalInfo: List<MoreItemsResponse.PortalInfoBean.PortletInfoListBean>) {
        this.portalInfo = portalInfo

        // A new layout manager and adapter are built on each call, replacing any earlier list.
        findViewById<RecyclerView>(R.id.recycler_view)!!.layoutManager =
            GridLayoutManager(this, 2)
        val adapter = MoreListAdapter(apputils,portalInfo,this@MoreItemsActivity)
        //set adapter
        findViewById<RecyclerView>(R.id.recycler_view)!!.adapter = adapter

        portalInfo.get(0).imagepage!!.also {
            apputils.showImage(this,it,this.findViewById<ImageView>(R.id.img_more_item))
        }

    }

    override fun showProgress() {
        mProgressBarHandler.showProgress()
    }

    override fun hideProgress() {
        mProgressBarHandler.hideProgress()
    }

    override fun onSuccessful() {

    }

    /**
     * Only the back button is handled, and it closes the screen; other ids are ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.bckbtn -> {
                finish()
            }
        }

    }

    /**
     * Injection and the presenter assignment come before super.onCreate, so both are set before
     * the base class runs. A null component makes ?. skip injection, and the lateinit fields then
     * throw on first use.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (this.application as EtisalatApplicationImpl).createMoreItemsComponent(this)?.inject(
            this
        )
        mPresenter = preferncePresenter

        super.onCreate(savedInstanceState)
        AppUtils(this).StatusBarLightMode(this)

        findViewById<View>(R.id.bckbtn).setOnClickListener(this)
        // A missing SECTION_ID extra falls back to 0.
        preferncePresenter.getMoreList(intent.getIntExtra("SECTION_ID", 0))

        val array: ArrayList<Int> = ArrayList()
        for (i in 0..20)
            array.add(i)

        val subarray: ArrayList<ArrayList<Int>> = ArrayList()
        for (i in 0..49)
            subarray.add(array)
    }
}
