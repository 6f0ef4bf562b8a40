/*
 * Shows the home screen's content sections and reacts to the presenter's results. On view creation
 * it checks connectivity, asks the injected presenter for home content and, while the stored push
 * status is 0 and a token exists, asks it to update the account. Results come back through the
 * view callbacks: onSuccessfulHomeDataList requests account details and fills section layouts
 * already inside cutomLayout, choosing a two-row grid or a one-row horizontal list from each
 * section's styleId. Swipe-to-refresh repeats the content request, item clicks swap in a content
 * detail fragment, and a 304 status leads to a session-expired dialog.
 */
package com.renrinex.module.home

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.app.download.DwonloadListener
import com.app.elisalat.utils.AppUtils
import com.app.elisalat.utils.FontTextView
import com.app.elisalat.utils.ProgressBarHandler
import com.app.etisalat.UserDetails
import com.app.etisalat.response.AccountDetailResponse
import com.app.etisalat.response.ContentDetailResponse2
import com.app.etisalat.response.HomeContentResponse
import com.app.etisalat.response.HomeTopListResponse
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import com.renrinex.CustomLinearLayout
import com.renrinex.CustomView.ItemDecorationAlbumColumns
import com.renrinex.R
import com.renrinex.adapters.MainViewLinear_Adapter
import com.renrinex.adapters.VerticalRecyclerAdapter
import com.renrinex.adapters.View.ItemClickListener
import com.renrinex.analytics.Analytics
import com.renrinex.module.application.EtisalatApplicationImpl
import com.renrinex.module.content_detail.ContentDetailFragment
import com.renrinex.module.more_items.MoreItemsActivity
import com.renrinex.module.splashscreen.SplashScreen
import com.renrinex.mvp.Base.BaseMvpFragment
import com.renrinex.mvp.RecycleView.OnRecyclerItemClickListener
import com.renrinex.sharepreference.SharePreferenceManager
import com.stfalcon.bottomtablayout.BottomTabLayout

import javax.inject.Inject

/**
 * Serves as the presenter's view and as listener for its own lists and swipe layout; the lateinit
 * injected fields stay unset until onCreateViewBase runs, so nothing may touch them before that.
 */
class HomeFragment : BaseMvpFragment<HomeContract.View, HomeContract.Presenter>(), HomeContract.View, OnRecyclerItemClickListener, ItemClickListener, SwipeRefreshLayout.OnRefreshListener {
    override fun getLayoutId(): Int {
        return R.layout.main_view_linear
    }

    override fun onItemClick(pageid: Int) {

    }

    override fun onItemClick(position: Int, pageid: Int, toString: String) {
    }

    /**
     * When online, re-requests home content with an empty argument and sets isRefresh so the
     * rebuild skips adding a second grid decoration. When offline, it disables swiping and shows a
     * toast instead. A detached activity makes the !! calls throw, which the catch below only
     * prints.
     */
    override fun onRefresh() {
        try {
            if (apputils.checkConnection(this.activity!!)) {
                mHomePresenter.getHomeDataList("")
                activity!!.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isEnabled = true
                isRefresh = true
                activity!!.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).setColorSchemeResources(R.color.green, R.color.redish, R.color.blue)

                // The spinner is cleared after a fixed 3000 ms rather than when the data returns;
                // if the activity is no longer attached by then, the delayed task does nothing.
                Handler().postDelayed({ activity?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)?.setRefreshing(false) }, 3000)
            } else {
                // With swiping disabled, later pulls do nothing until onViewCreated finds a
                // connection and enables it again.
                activity!!.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isEnabled = false
                apputils.showToast(this.activity!!, resources.getString(R.string.internetconnection))
                isRefresh = false
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    val TAG = HomeFragment::class.java!!.getSimpleName()
    private var adapter: VerticalRecyclerAdapter? = null
    @Inject
    lateinit var mHomePresenter: HomePresenter
    var mDwonloadListener: DwonloadListener? = null
    /**
     * Set in onCreateViewBase to the same instance as mHomePresenter, so both names refer to one
     * presenter; onDestroy unregisters through this one.
     */
    override lateinit var mPresenter: HomeContract.Presenter
    @Inject
    lateinit var mProgressBarHandler: ProgressBarHandler
    private var analytics: Analytics? = null
    var appIdValue = 0
    var curTime: Long = 0

    @Inject
    lateinit var mSharedPreferces: SharePreferenceManager

    /**
     * Stays false for the first load and becomes true after an online refresh, so the style-2
     * spacing decoration is added only once; RecyclerView decorations add up, and adding another
     * on every refresh would widen the gaps each time.
     */
    var isRefresh: Boolean = false
    var appPackageName: String? = null
    lateinit var url: String
    lateinit var tittleString: String

    @Inject
    lateinit var apputils: AppUtils

    @Inject
    lateinit var mSharedPreference: SharePreferenceManager

    /**
     * Stays empty until onViewCreated reads "deflanguage"; it is passed to accountupdate and
     * accountDetails.
     */
    var defLanguage: String= ""
    var STORAGE_PERMISSION_CODE = 12343
    var mContentInfo: ContentDetailResponse2.ContentDetailBean? = null
    lateinit var upperItemsAdapter: MainViewLinear_Adapter
    lateinit var titleArray:Array<String>
    lateinit var titlename:String
    /**
     * Stores 0 here and 1 on success; onViewCreated asks for an account update only while the
     * value is 0, so one success stops repeat requests on later views.
     */
    override fun onAccountUpdateFailure(portalInfo: String?) {
        mSharedPreference.setIntValues("Firebase_Status", 0)
    }

    override fun onAccountUpdateSuccess(portalInfo: String?) {
        mSharedPreference.setIntValues("Firebase_Status", 1)
    }

    override fun onSuccessfulHomeList(portalInfo: List<HomeTopListResponse.PageDetailsBean>) {

    }

    override fun onSuccessful() {

    }

    override fun onAccountSuccess(portalInfo: UserDetails?) {
        mSharedPreference.getStringValues(mSharedPreference.KEY_IMAGE_PATH)
    }

    /**
     * Both progress calls go to the injected handler; onDestroy hides it as well, so a spinner
     * left showing by an unfinished request goes away with the fragment.
     */
    override fun showProgress() {
        mProgressBarHandler.showProgress()
    }

    override fun hideProgress() {
        mProgressBarHandler.hideProgress()
    }

    /**
     * Only status code 304 opens the session-expired dialog; other codes are just logged. The !!
     * throws if the response has no statusDescription.
     */
    override fun showErrorMessage(portalInfo: AccountDetailResponse) {
        val statuscode = portalInfo.statusDescription!!.statusCode
        Log.d(HomeFragment::class.java!!.getName(), "getstatuscode   " + statuscode)
        if (statuscode == 304) {
            SessionExpiredialog()
        }
    }

    override fun showMessage(message: String) {
    }

    /**
     * Builds the home component from the application, which must be an EtisalatApplicationImpl for
     * the cast to work, and injects this fragment. It then points mPresenter at the injected
     * presenter.
     */
    override fun onCreateViewBase(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) {
        val homeComponent = (activity?.getApplication() as EtisalatApplicationImpl).createHomeComponent(activity as Context)
        homeComponent?.inject(this@HomeFragment)
        mPresenter = mHomePresenter
    }

    override fun onDestroy() {
        super.onDestroy()
        mDwonloadListener = null
        // The presenter is unregistered in onDestroy, not onDestroyView, so callbacks can still
        // arrive after the view is gone.
        mPresenter.unRegister()
        mProgressBarHandler.hideProgress()
    }

    /**
     * Hides buttonSub1 in the host activity, registers this fragment as refresh listener, loads
     * the stored language and, if online, requests home content. When offline, only a toast is
     * shown and no request is made.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val filter = activity!!.findViewById<LinearLayout>(R.id.buttonSub1)
        filter.setVisibility(View.GONE)
        activity!!.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener(this)

        if (mSharedPreferces.getStringValues("deflanguage") !=null){
            if (!mSharedPreferces.equals("")){
                defLanguage = mSharedPreference.getStringValues("deflanguage")!!
                Log.e(HomeFragment::class.java.name, "deflanguage_Home   " + defLanguage)
            }
        }
       if (apputils.checkConnection(this.activity!!)) {
           activity!!.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isEnabled = true
           mHomePresenter.getHomeDataList("")
           mSharedPreference.getIntValues("Firebase_Status")

           // push token not yet registered with the account
           if (mSharedPreference.getIntValues("Firebase_Status") == 0) {
               // With no stored token there is nothing to register, so no update is sent and
               // swiping is disabled.
               if (mSharedPreference.getStringValues("FirebaseNotification_Token") != null) {
                   mHomePresenter.accountupdate(defLanguage, "", true)
               } else {
                   activity!!.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isEnabled = false
                   Log.d("notifyTAG", "null123")
               }
           }
       }else{
            apputils.showToast(this.activity!!, resources.getString(R.string.internetconnection))
        }
    }

    /**
     * The dialog cannot be cancelled, so OK is its only exit: it clears both preference stores and
     * starts SplashScreen from this fragment's context.
     */
    fun SessionExpiredialog() {
        val builder = AlertDialog.Builder(context)
        builder.setCancelable(false)

        builder.setMessage(resources.getString(R.string.session_expire))
        builder.setPositiveButton(resources.getString(R.string.btnok)) { dialog, which ->
            mSharedPreferces.ClearSharePreference()
            mSharedPreferces.clearPreferences()
            val bellIntent = Intent(activity, SplashScreen::class.java)
            context!!.startActivity(bellIntent)
        }
        val alertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * Requests account details first, then gathers each section's styleId and trimmed title. For
     * every section j, styles other than 5 and 6 get their title and, when isHasSeeMore is set, a
     * visible ViewAllParent opening MoreItemsActivity. Example: styleIds [2, 5, 1] give layout 1 a
     * two-row grid, layout 2 neither title nor adapter, and layout 3 a one-row list.
     */
    override fun onSuccessfulHomeDataList(content: List<HomeContentResponse.ContentBean>) {
        mHomePresenter.accountDetails(defLanguage)

        val styleid = ArrayList<Int>()
        styleid.clear()

        val tittle= java.util.ArrayList<kotlin.String>()
        tittle.clear()
        for (i in 0..content.size-1) {
            styleid.add(content[i].styleId)
            // The !! throws if any section comes back without a title.
            tittle.add(content[i].title!!.trim())
            Log.e(HomeFragment::class.java.name, "title_home  " + content[i].title)
        }
        // Filled from four fixed string resources, whatever content arrived.
        titleArray= arrayOf(resources.getString(R.string.home_txt),resources.getString(R.string.movies_txt),resources.getString(R.string.music_txt_new),resources.getString(R.string.games_txt))
        // Data can arrive after the view is gone; returning here skips all layout lookups, but the
        // account details request above has already been sent.
        if (view == null) return

        // the section layout for content[j] has the view id j + 1 inside cutomLayout
        for (j in 0..styleid.size-1) {
            tittleString=  content[j].title!!.trim()
            val  seemore =  content[j].isHasSeeMore

            Log.e("styleid_home","" + styleid)
            Log.d("tittleString","" + tittleString)

            when{
                styleid[j] != 5 && styleid[j] != 6 -> {
                    val viewAllParent = view!!.findViewById<CustomLinearLayout>(R.id.cutomLayout).findViewById<RelativeLayout>(j+1).findViewById<LinearLayout>(R.id.ViewAllParent)
                    view!!.findViewById<CustomLinearLayout>(R.id.cutomLayout).findViewById<RelativeLayout>(j+1).findViewById<FontTextView>(R.id.txt_title).setText(tittleString.trim())
                    if (seemore) {
                        viewAllParent.visibility = View.VISIBLE
                        // Read into a val inside the loop, so each click listener keeps the id of
                        // its own section.
                        val sectionId = content[j].sectionId
                        viewAllParent.setOnClickListener { startActivity(Intent(activity, MoreItemsActivity::class.java).putExtra("SECTION_ID", sectionId)) }
                    }
                }
            }

            when {
                // Style 2: a GridLayoutManager with span 2 and HORIZONTAL orientation lays items
                // out in two rows that scroll sideways.
                styleid[j] == 2 -> {
                    var itemPhoto = content[j].data!!
                    // The field is replaced for each section and ends up holding the last adapter
                    // built; the adapter gets the whole styleid list as well as this section's
                    // style.
                    upperItemsAdapter = MainViewLinear_Adapter(itemPhoto, context!!, styleid,styleid[j])

                    val mLayoutManager = GridLayoutManager(activity, 2)
                    mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL)
                    view!!.findViewById<CustomLinearLayout>(R.id.cutomLayout).findViewById<RelativeLayout>(j+1).findViewById<RecyclerView>(R.id.idRecyclerViewHorizontalList6)!!.setLayoutManager(mLayoutManager)
                    if (!isRefresh) {
                        // Added only on the first load; see isRefresh.
                        view!!.findViewById<CustomLinearLayout>(R.id.cutomLayout).findViewById<RelativeLayout>(j+1).findViewById<RecyclerView>(R.id.idRecyclerViewHorizontalList6).addItemDecoration(ItemDecorationAlbumColumns(resources.getDimensionPixelSize(R.dimen.dp_8), 2))
                    }

                        view!!.findViewById<CustomLinearLayout>(R.id.cutomLayout).findViewById<RelativeLayout>(j+1).findViewById<RecyclerView>(R.id.idRecyclerViewHorizontalList6).adapter = upperItemsAdapter
                    upperItemsAdapter.clickListener = this

                    GravitySnapHelper(Gravity.START).attachToRecyclerView(view!!.findViewById<CustomLinearLayout>(R.id.cutomLayout).findViewById<RelativeLayout>(j+1).findViewById<RecyclerView>(R.id.idRecyclerViewHorizontalList6))
                }

                // Styles 1, 3 and 4 share one single-row horizontal list without extra spacing;
                // any other style gets no adapter from this block.
                styleid[j] == 1 || styleid[j] == 3 || styleid[j] == 4 -> {
                    var itemPhoto = content[j].data!!

                    upperItemsAdapter = MainViewLinear_Adapter(itemPhoto, context!!, styleid,styleid[j])
                    upperItemsAdapter.clickListener = this

                    val upperLayoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
                    view!!.findViewById<CustomLinearLayout>(R.id.cutomLayout).findViewById<RelativeLayout>(j+1).findViewById<RecyclerView>(R.id.idRecyclerViewHorizontalList6).setLayoutManager(upperLayoutManager)

                    view!!.findViewById<CustomLinearLayout>(R.id.cutomLayout).findViewById<RelativeLayout>(j+1).findViewById<RecyclerView>(R.id.idRecyclerViewHorizontalList6).setAdapter(upperItemsAdapter)
                    GravitySnapHelper(Gravity.START).attachToRecyclerView(view!!.findViewById<CustomLinearLayout>(R.id.cutomLayout).findViewById<RelativeLayout>(j+1).findViewById<RecyclerView>(R.id.idRecyclerViewHorizontalList6))
                }
            }
        }
    }

    /**
     * Opens ContentDetailFragment for the clicked contentId through AppUtils.swapFragment with the
     * tag "CONTENTDETAIL", then passes -1 to selectTab on the bottom tab layout.
     */
    override fun onClick(view: View, contentId: Int, i: Int, clicktext: String) {

        apputils.swapFragment(ContentDetailFragment(contentId,"") as Fragment, activity,"CONTENTDETAIL")
        activity!!.findViewById<BottomTabLayout>(R.id.bottomTabLayout).selectTab(-1)
        Log.e("clickcontentid",""+contentId)

    }

    override fun onResume() {
        super.onResume()
        Log.d(HomeFragment::class.java!!.getName(), "onResume  ")
    }

    /**
     * Logs whether the active network is connected and changes no state; onViewCreated and
     * onRefresh check connectivity through apputils.checkConnection instead.
     */
    fun checkinternet() {
        val conMgr = context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = conMgr.activeNetworkInfo
        if (activeNetwork != null && activeNetwork.isConnected)
            Log.e(HomeFragment::class.java!!.getName(), "connected  ")
        else Log.e(HomeFragment::class.java!!.getName(), "not_connected  ")
    }
}
