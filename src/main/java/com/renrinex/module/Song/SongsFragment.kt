/*
 * Shows song content as a vertical list of sections and reloads it for a chosen content language.
 * Dependencies are injected in onCreateViewBase, so that step has to run before onViewCreated or
 * apiCall touch the injected fields. Both onViewCreated and apiCall turn the language label kept
 * in clickContentLang into a request on the presenter. Results come back through
 * onSuccessfulMusicList, which fills the list, or onError, which swaps the list for an error
 * panel. Clicks on items either open a section list activity or swap in a content detail fragment.
 */
package com.renrinex.module.Song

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
import com.renrinex.module.application.EtisalatApplicationImpl
import com.renrinex.module.content_detail.ContentDetailFragment
import com.renrinex.module.more_items.MoreItemsActivity
import com.renrinex.module.video.VideoFragment
import com.renrinex.mvp.Base.BaseMvpFragment
import com.renrinex.mvp.RecycleView.OnRecyclerItemClickListener
import com.renrinex.sharepreference.SharePreferenceManager

import javax.inject.Inject

class SongsFragment : BaseMvpFragment<SongsContract.View, SongsContract.Presenter>(), SongsContract.View, OnRecyclerItemClickListener,

    ItemClickListener {
    var defLanguage: String = ""
    /**
     * Only apiCall sets this field. It starts empty, so an onViewCreated that runs before any
     * apiCall takes the else branch and requests id 0, "All".
     */
    var clickContentLang: String = ""
    var adapetrtest: VerticalRecyclerAdapter? = null
    /**
     * This is set to the same injected msongsPresenter object, and the rest of this class calls
     * msongsPresenter directly.
     */
    override lateinit var mPresenter: SongsContract.Presenter

    @Inject
    lateinit var apputils: AppUtils

    @Inject
    lateinit var msongsPresenter: SongsPresenter

    @Inject
    lateinit var mSharedPreferces: SharePreferenceManager

    @Inject
    lateinit var mProgressBarHandler: ProgressBarHandler


    /**
     * The cast throws if the application is not an EtisalatApplicationImpl. If createSongComponent
     * returns null, the safe call skips injection, and the first later use of a lateinit field
     * throws UninitializedPropertyAccessException.
     */
    override fun onCreateViewBase(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) {
        (activity?.application as EtisalatApplicationImpl).createSongComponent(activity)?.inject(this)
        mPresenter = msongsPresenter

    }

    override fun getLayoutId(): Int {
        return R.layout.nested_recycler_viewcontent
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both views are looked up in the host activity, not in this fragment's layout. The !!
        // throws if the fragment is not attached.
        activity!!.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isEnabled = false
        activity!!.findViewById<LinearLayout>(R.id.buttonSub1).visibility = View.GONE
        // Each English label, or the alternative text listed beside it, maps to a numeric id and a
        // name, and every branch passes 3 as the first argument. For example, "Pakistani" sends
        // (3, 21, "Pakistani"). Any other value, including empty, sends (3, 0, "All").
        when (clickContentLang) {
            "Arabic", "هندي" -> msongsPresenter.getHomeDataList(Integer.parseInt("3"), 17, "Arabic")
            "Filipino", "فلبيني" -> msongsPresenter.getHomeDataList(Integer.parseInt("3"), 5, "Filipino")
            "Pakistani", "باكستاني" -> msongsPresenter.getHomeDataList(Integer.parseInt("3"), 21, "Pakistani")
            else -> msongsPresenter.getHomeDataList(Integer.parseInt("3"), 0, "All")
        }
        if (mSharedPreferces.getStringValues("deflanguage") != null) {
            if (!mSharedPreferces.equals("")) {
                // In the code shown, the stored default language is read back only for the log
                // line below.
                defLanguage = mSharedPreferces.getStringValues("deflanguage")!!
                Log.e(VideoFragment::class.java.name, "deflanguage_music   " + defLanguage)
            }
        }
    }

    fun RefreshView(i: Int, content_lang: String) {
        apiCall(i, content_lang)
    }

    /**
     * The language is stored before the connection check, so it is kept even when the device is
     * offline and no request is sent. A later onViewCreated then requests that language.
     */
    fun apiCall(i: Int, content_lang: String) {
        clickContentLang = content_lang

        Log.e(SongsFragment::class.java.name, "clickContentLangugae_194   " + clickContentLang)

        if (apputils.checkConnection(activity!!)) {
            // An empty language loads nothing here
            if (clickContentLang != "") {
                when (clickContentLang) {
                    "Arabic", "هندي" -> msongsPresenter.getHomeDataList(Integer.parseInt("3"), 17, "Arabic")
                    "Filipino", "فلبيني" -> msongsPresenter.getHomeDataList(Integer.parseInt("3"), 5, "Filipino")
                    "Pakistani", "باكستاني" -> msongsPresenter.getHomeDataList(Integer.parseInt("3"), 21, "Pakistani")
                    else -> msongsPresenter.getHomeDataList(Integer.parseInt("3"), 0, "All")
                }
            }
        } else {
            // When offline, the only result is this toast. The current list and the error panel
            // stay as they were.
            val internetconnection = resources.getString(R.string.internetconnection)
            apputils.showToast(activity!!, internetconnection)

        }

    }

    override fun onSuccessful() {


    }

    override fun showProgress() {
        mProgressBarHandler.showProgress()

    }

    override fun hideProgress() {
        mProgressBarHandler.hideProgress()
    }

    lateinit var portalInfo: List<HomeBannersResponse.PortalInfoBean>

    /**
     * The error panel is hidden before the list is rebuilt, so a success that follows an earlier
     * onError shows the list again.
     */
    override fun onSuccessfulMusicList(content: List<HomeContentResponse.ContentBean>) {

        if (view!!.findViewById<LinearLayout>(R.id.error_main) != null) {
            view!!.findViewById<LinearLayout>(R.id.error_main).visibility = View.GONE

        }

        var ContentIdList: MutableList<Int>
        var title_id: MutableList<String>

        ContentIdList = mutableListOf()
        ContentIdList.clear()
        title_id = mutableListOf()
        title_id.clear()
        for (i in 0..content.size - 1) {

            ContentIdList.add(content[i].styleId)
            title_id.add(content[i].title!!.trim())
        }

        if (view!!.findViewById<RecyclerView>(R.id.recycler_view) != null) {
            view!!.findViewById<RecyclerView>(R.id.recycler_view).visibility = View.VISIBLE
            view!!.findViewById<RecyclerView>(R.id.recycler_view).setHasFixedSize(false)
            val mLayoutManager = LinearLayoutManager(activity)
            view!!.findViewById<RecyclerView>(R.id.recycler_view).layoutManager = mLayoutManager
            // A new adapter is built for each result and replaces any earlier one. This fragment
            // is registered as its listener, so item clicks arrive at onItemClick and onClick.
            adapetrtest = VerticalRecyclerAdapter(apputils, activity, content, "")
            adapetrtest!!.SetOnItemClickListener(this)
            view!!.findViewById<RecyclerView>(R.id.recycler_view).adapter = adapetrtest
        }

    }

    override fun onItemClick(position: Int, value: Int, toString: String) {

        // Only value is forwarded, as the SECTION_ID extra. The position and text arguments are
        // not passed on.
        startActivity(Intent(activity, MoreItemsActivity::class.java).putExtra("SECTION_ID", value))
    }

    override fun onItemClick(position: Int) {
        startActivity(Intent(activity, ContentDetailFragment::class.java))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hiding the progress here stops the indicator from outliving the fragment if a request is
        // still pending when it is destroyed.
        mProgressBarHandler.hideProgress()
    }

    /**
     * The panel always shows the same two resource strings. ErrorMessage itself is not displayed.
     */
    override fun onError(ErrorMessage: String) {
        if (view!!.findViewById<LinearLayout>(R.id.error_main) != null) {
            view!!.findViewById<LinearLayout>(R.id.error_main).visibility = View.VISIBLE
            view!!.findViewById<RecyclerView>(R.id.recycler_view).visibility = View.GONE
            view!!.findViewById<FontTextView>(R.id.errorText1).text = resources.getString(R.string.response_failure)
            view!!.findViewById<FontTextView>(R.id.errorText2).text = resources.getString(R.string.data_not_found)
        }
    }

    override fun onClick(view: View, contentId: Int, i: Int, clicktext: String) {

        // The detail screen for contentId is swapped into the same activity under the
        // "CONTENTDETAIL" tag, rather than started as a new activity.
        apputils.swapFragment(ContentDetailFragment(contentId), activity, "CONTENTDETAIL")


    }

}
