/*
 * Shows the user's wishlist as a two-column grid under a horizontal row of four category tabs:
 * video, music, games and apps. onCreateViewBase injects the dependencies first. onViewCreated
 * then builds the tab row and asks the injected presenter for the wishlist. The presenter's answer
 * arrives in getwishlist, which caches it in contentInfo and fills the grid with the videos
 * category. Later tab taps reach onClick, which rebuilds the grid from that cached response for
 * the chosen category. Any other onClick call opens a detail screen. The RecyclerViews are looked
 * up by id on every use rather than held in fields.
 */
package com.renrinex.module.wishlist

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.app.elisalat.utils.AppUtils
import com.app.elisalat.utils.FontTextView
import com.app.elisalat.utils.ProgressBarHandler
import com.app.etisalat.response.WishListResponse
import com.renrinex.R
import com.renrinex.adapters.RecyclerViewHorizontalListAdapter
import com.renrinex.adapters.View.ItemClickListener
import com.renrinex.adapters.WishListVideoAdapter
import com.renrinex.dagger.Component.WishListComponent
import com.renrinex.module.WishListVideoScreen.WishListContract
import com.renrinex.module.WishListVideoScreen.WishListPresenter
import com.renrinex.module.application.EtisalatApplicationImpl
import com.renrinex.module.content_detail.ContentDetailFragment
import com.renrinex.module.home.TitleList
import com.renrinex.mvp.Base.BaseMvpFragment
import com.stfalcon.bottomtablayout.BottomTabLayout

import javax.inject.Inject

/**
 * Acts as the MVP view for the wishlist presenter. It is also the ItemClickListener for both the
 * tab adapter and each grid adapter, so every tap from either list lands in onClick.
 */
class WishlistFragment : BaseMvpFragment<WishListContract.View, WishListContract.Presenter>(), WishListContract.View, ItemClickListener {

    @Inject
    lateinit var mProgressBarHandler: ProgressBarHandler
    @Inject
    lateinit var mPreferenceWishListPresenter: WishListPresenter
    @Inject
    lateinit var apputils: AppUtils

    /**
     * Set in onCreateViewBase to the same injected presenter object that onViewCreated calls
     * directly.
     */
    override lateinit var mPresenter: WishListContract.Presenter


    /**
     * Replaced with a new adapter every time a non-empty category is shown; the previous one is
     * simply detached from the grid.
     */
    var adapter: WishListVideoAdapter ?=null
    /**
     * Last response from the presenter. onClick reads it for every tab switch, so tabs show
     * nothing new until getwishlist has stored it.
     */
    var contentInfo : WishListResponse.UserWishListBean?= null

    override fun getLayoutId(): Int {
        return R.layout.wishlist_fragment
    }



    /**
     * Scratch holder reused by the loop in onViewCreated; each pass overwrites it before adding it
     * to titleArrayMain.
     */
    lateinit var titleList:TitleList
    lateinit var image: ImageView
    lateinit var titleArray: Array<String>
    lateinit var upperItemsAdapter: RecyclerViewHorizontalListAdapter
    lateinit var linearlayout: LinearLayout
    lateinit var txtCount: FontTextView
    lateinit var viewPager: ViewPager

    /**
     * Selection state for the tab row, shared with upperItemsAdapter. Index 0 is the videos tab, 1
     * music, 2 games and 3 apps, matching the contentId values handled in onClick.
     */
    var titleArrayMain = ArrayList<TitleList>()


    val imagesArray = arrayOf(R.drawable.ic_video_green, R.drawable.ic_music_green, R.drawable.ic_games_green,R.drawable.ic_apps_green,R.drawable.ic_for_you_green)


    /**
     * Runs after onCreateViewBase has injected the presenter, which the last step here relies on.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hides a bar owned by the hosting activity, not by this fragment's layout. The !! throws
        // if the fragment is detached.
        val buttonSub1 = this.activity!!.findViewById(R.id.buttonSub1) as LinearLayout
        buttonSub1.visibility = View.GONE

        val recyclerView = this.requireView().findViewById(R.id.idRecyclerViewHorizontalList_w) as RecyclerView
        recyclerView.visibility = View.VISIBLE
        // Same four labels, in the same order, as the TitleList objects built below; the tab
        // adapter receives both.
        titleArray = arrayOf(context!!.resources.getString(R.string.video_txt_2), context!!.resources.getString(R.string.prefernce_music),context!!.resources.getString(R.string.prefernce_games),context!!.resources.getString(R.string.prefernce_apps))

        // Clearing first keeps the list at exactly four entries when the view is recreated on the
        // same fragment instance.
        titleArrayMain.clear()
        for (i in 0..3) {
            when (i) {
                0 -> {
                    titleList = TitleList(context!!.resources.getString(R.string.video_txt_2))
                }
                1 -> {
                    titleList = TitleList(context!!.resources.getString(R.string.prefernce_music))
                }
                2 -> {
                    titleList = TitleList(context!!.resources.getString(R.string.prefernce_games))
                }
                3 -> {
                    titleList = TitleList(context!!.resources.getString(R.string.prefernce_apps))
                }
            }
            titleArrayMain.add(titleList)
        }

        // Marks the videos tab as selected, matching the videos list that getwishlist shows first.
        titleArrayMain[0].isSelected = true
        // Passes 0 as the initially clicked tab and 2 as the view type for the tab adapter.
        adapterCall(0, titleArray, imagesArray, 2, titleArrayMain)
        // Asynchronous from this fragment's point of view. The result comes back through
        // getwishlist, and until then contentInfo stays null.
        mPreferenceWishListPresenter.getWishlistHistory()



    }


    /**
     * The argument must be non-null, since the !! below throws otherwise. Only the videos category
     * is rendered here, whichever tab is highlighted at the time.
     */
    override fun getwishlist(contentInfo: WishListResponse.UserWishListBean?) {
            this.contentInfo = contentInfo
            if (contentInfo!!.videos!= null){
                // A null list and an empty list both end in the same zero-count, hidden-grid
                // state.
                if (contentInfo.videos?.size!! >0){
                    requireView().findViewById<RecyclerView>(R.id.wishlist_recycler).visibility = View.VISIBLE
                    requireView().findViewById<RecyclerView>(R.id.wishlist_recycler).setHasFixedSize(true)
                    requireView().findViewById<RecyclerView>(R.id.wishlist_recycler).layoutManager = LinearLayoutManager(this.activity)
                    // Overwrites the linear manager set just above, so the grid always lays out
                    // two items per row.
                    requireView().findViewById<RecyclerView>(R.id.wishlist_recycler).layoutManager = GridLayoutManager(this.context,2)
                    adapter =  WishListVideoAdapter(apputils,this.activity,contentInfo.videos,this)
                    requireView().findViewById<RecyclerView>(R.id.wishlist_recycler).adapter = adapter
                    // Builds the header from two string resources around the count. With three
                    // videos it reads the wishlist_title text, then " 3 ", then the
                    // wishlist_titletwo text.
                    this.requireView().findViewById<FontTextView>(R.id.wishlisttitle).text = resources.getString(R.string.wishlist_title) + " "+contentInfo.videos!!.size + " "+ resources.getString(R.string.wishlist_titletwo)
                }
                else{
                    // Empty list: the header still shows a count of 0, so the title never goes
                    // blank.
                    this.requireView().findViewById<FontTextView>(R.id.wishlisttitle).text = resources.getString(R.string.wishlist_title) + " 0 "+ resources.getString(R.string.wishlist_titletwo)

                    // INVISIBLE keeps the grid's layout space, so the header does not shift when
                    // the list is empty.
                    this.requireView().findViewById<RecyclerView>(R.id.wishlist_recycler).visibility = View.INVISIBLE

                }
            }


            else{
                // Handles a response that has no videos list at all, shown the same way as an
                // empty one.
                this.requireView().findViewById<FontTextView>(R.id.wishlisttitle).text = resources.getString(R.string.wishlist_title) + " 0 "+ resources.getString(R.string.wishlist_titletwo)

                this.requireView().findViewById<RecyclerView>(R.id.wishlist_recycler).visibility = View.INVISIBLE

            }


    }



    override fun showProgress() {
        // Delegates to the injected handler; the presenter drives when this and hideProgress are
        // called.
        mProgressBarHandler!!.showProgress()
    }

    override fun hideProgress() {
        mProgressBarHandler!!.hideProgress()
    }

    override fun onSuccessful() {

    }

    /**
     * When i is 2, contentId is treated as a tab index from 0 to 3. Any other i treats contentId
     * as a content item and opens its detail screen.
     */
    override fun onClick(view: View, contentId: Int, i: Int, clicktext: String) {
        if (i== 2){
            // Returns before touching the selection, so the highlighted tab stays unchanged if no
            // response has arrived.
            if (contentInfo == null) return

            // Clears the initial flag set in onViewCreated before the adapter applies the new
            // selection.
            titleArrayMain[0].isSelected = false
            // The tab adapter updates its own highlight. This fragment only swaps the grid
            // contents underneath it.
            upperItemsAdapter.setSelected(contentId)
            when (contentId) {
                // Each tab repeats the getwishlist steps for its own list. If the response has not
                // arrived yet, the tap is ignored before reaching here.
                0 -> {
                    if (contentInfo!!.videos!= null){
                        if (contentInfo!!.videos?.size!! >0){
                            requireView().findViewById<RecyclerView>(R.id.wishlist_recycler).visibility = View.VISIBLE
                            requireView().findViewById<RecyclerView>(R.id.wishlist_recycler).setHasFixedSize(true)
                            requireView().findViewById<RecyclerView>(R.id.wishlist_recycler).layoutManager = LinearLayoutManager(this.activity)
                            requireView().findViewById<RecyclerView>(R.id.wishlist_recycler).layoutManager = GridLayoutManager(this.context,2)
                            adapter =  WishListVideoAdapter(apputils,this.activity,contentInfo!!.videos,this)
                            requireView().findViewById<RecyclerView>(R.id.wishlist_recycler).adapter = adapter
                            this.requireView().findViewById<FontTextView>(R.id.wishlisttitle).text = resources.getString(R.string.wishlist_title) + " "+contentInfo!!.videos!!.size + " "+ resources.getString(R.string.wishlist_titletwo)

                        }
                        else{
                            this.requireView().findViewById<FontTextView>(R.id.wishlisttitle).text = resources.getString(R.string.wishlist_title) + " 0 "+ resources.getString(R.string.wishlist_titletwo)

                            this.requireView().findViewById<RecyclerView>(R.id.wishlist_recycler).visibility = View.INVISIBLE

                        }
                    }


                    else{
                        this.requireView().findViewById<FontTextView>(R.id.wishlisttitle).text = resources.getString(R.string.wishlist_title) + " 0 "+ resources.getString(R.string.wishlist_titletwo)

                        this.requireView().findViewById<RecyclerView>(R.id.wishlist_recycler).visibility = View.INVISIBLE

                    }
                }

                // Music tab: same steps as videos, using the music list and its size for the
                // header.
                1 -> {
                    if (contentInfo!!.music!= null){
                        if (contentInfo!!.music?.size!! >0){
                            requireView().findViewById<RecyclerView>(R.id.wishlist_recycler).visibility = View.VISIBLE
                            requireView().findViewById<RecyclerView>(R.id.wishlist_recycler).setHasFixedSize(true)
                            requireView().findViewById<RecyclerView>(R.id.wishlist_recycler).layoutManager = LinearLayoutManager(this.activity)
                            requireView().findViewById<RecyclerView>(R.id.wishlist_recycler).layoutManager = GridLayoutManager(this.context,2)
                            adapter =  WishListVideoAdapter(apputils,this.activity,contentInfo!!.music,this)
                            requireView().findViewById<RecyclerView>(R.id.wishlist_recycler).adapter = adapter
                            this.requireView().findViewById<FontTextView>(R.id.wishlisttitle).text = resources.getString(R.string.wishlist_title) + " "+ contentInfo!!.music!!.size + " "+ resources.getString(R.string.wishlist_titletwo)

                        }
                        else{
                            this.requireView().findViewById<FontTextView>(R.id.wishlisttitle).text = resources.getString(R.string.wishlist_title) + " 0 "+ resources.getString(R.string.wishlist_titletwo)

                            this.requireView().findViewById<RecyclerView>(R.id.wishlist_recycler).visibility = View.INVISIBLE

                        }
                    }


                    else{
                        this.requireView().findViewById<FontTextView>(R.id.wishlisttitle).text = resources.getString(R.string.wishlist_title) + " 0 "+ resources.getString(R.string.wishlist_titletwo)

                        this.requireView().findViewById<RecyclerView>(R.id.wishlist_recycler).visibility = View.INVISIBLE

                    }
                }
                // Games tab: same steps as videos, using the games list and its size for the
                // header.
                2 -> {
                    if (contentInfo!!.games!= null){
                        if (contentInfo!!.games?.size!! >0){
                            requireView().findViewById<RecyclerView>(R.id.wishlist_recycler).visibility = View.VISIBLE
                            requireView().findViewById<RecyclerView>(R.id.wishlist_recycler).setHasFixedSize(true)
                            requireView().findViewById<RecyclerView>(R.id.wishlist_recycler).layoutManager = LinearLayoutManager(this.activity)
                            requireView().findViewById<RecyclerView>(R.id.wishlist_recycler).layoutManager = GridLayoutManager(this.context,2)
                            adapter =  WishListVideoAdapter(apputils,this.activity,contentInfo!!.games,this)
                            requireView().findViewById<RecyclerView>(R.id.wishlist_recycler).adapter = adapter
                            this.requireView().findViewById<FontTextView>(R.id.wishlisttitle).text = resources.getString(R.string.wishlist_title) + " "+ contentInfo!!.games!!.size + " "+ resources.getString(R.string.wishlist_titletwo)

                        }
                        else{
                            this.requireView().findViewById<FontTextView>(R.id.wishlisttitle).text = resources.getString(R.string.wishlist_title) + " 0 "+ resources.getString(R.string.wishlist_titletwo)

                            this.requireView().findViewById<RecyclerView>(R.id.wishlist_recycler).visibility = View.INVISIBLE

                        }
                    }


                    else{
                        this.requireView().findViewById<FontTextView>(R.id.wishlisttitle).text = resources.getString(R.string.wishlist_title) + " 0 "+ resources.getString(R.string.wishlist_titletwo)

                        this.requireView().findViewById<RecyclerView>(R.id.wishlist_recycler).visibility = View.INVISIBLE

                    }
                }
                // Apps tab: uses the aPPS list, following the same null, empty and non-empty cases
                // as the other tabs.
                3 -> {
                    if (contentInfo!!.aPPS!= null){
                        if (contentInfo!!.aPPS?.size!! >0){
                            requireView().findViewById<RecyclerView>(R.id.wishlist_recycler).visibility = View.VISIBLE
                            requireView().findViewById<RecyclerView>(R.id.wishlist_recycler).setHasFixedSize(true)
                            requireView().findViewById<RecyclerView>(R.id.wishlist_recycler).layoutManager = LinearLayoutManager(this.activity)
                            requireView().findViewById<RecyclerView>(R.id.wishlist_recycler).layoutManager = GridLayoutManager(this.context,2)
                            adapter =  WishListVideoAdapter(apputils,this.activity,contentInfo!!.aPPS,this)
                            requireView().findViewById<RecyclerView>(R.id.wishlist_recycler).adapter = adapter
                            this.requireView().findViewById<FontTextView>(R.id.wishlisttitle).text = resources.getString(R.string.wishlist_title) + " "+ contentInfo!!.aPPS!!.size + " "+ resources.getString(R.string.wishlist_titletwo)

                        }
                        else{
                            this.requireView().findViewById<FontTextView>(R.id.wishlisttitle).text = resources.getString(R.string.wishlist_title) + " 0 "+ resources.getString(R.string.wishlist_titletwo)

                            this.requireView().findViewById<RecyclerView>(R.id.wishlist_recycler).visibility = View.INVISIBLE

                        }
                    }


                    else{
                        this.requireView().findViewById<FontTextView>(R.id.wishlisttitle).text = resources.getString(R.string.wishlist_title) + " 0 "+ resources.getString(R.string.wishlist_titletwo)

                        this.requireView().findViewById<RecyclerView>(R.id.wishlist_recycler).visibility = View.INVISIBLE

                    }
                }

            }

        }
        else{

            // Replaces the current screen with the detail fragment for this id, under the tag
            // "CONTENTDETAIL".
            apputils.swapFragment(ContentDetailFragment(contentId), activity,"CONTENTDETAIL")
            // Passing -1 is meant to leave no bottom tab selected while the detail screen is
            // shown.
            activity!!.findViewById<BottomTabLayout>(R.id.bottomTabLayout).selectTab(-1)

        }

    }

    override fun onCreateViewBase(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) {
        val wishListComponent: WishListComponent?
        wishListComponent = (activity?.application as EtisalatApplicationImpl).createWishListComponent(activity as Context)
        // Fills mProgressBarHandler, mPreferenceWishListPresenter and apputils. If the component
        // is null, injection is skipped.
        wishListComponent?.inject(this)
        // Gives the base MVP class the same presenter instance that this fragment calls directly.
        mPresenter = mPreferenceWishListPresenter
    }


    /**
     * Builds the horizontal tab row. clicked is the initially selected index, and viewType is
     * passed unchanged to the adapter, which uses it when reporting taps.
     */
    private  fun adapterCall(clicked: Int, titleArray: Array<String>, imagesArray1: Array<Int>, viewType: Int, titleArrayMain: ArrayList<TitleList>) {

        upperItemsAdapter = RecyclerViewHorizontalListAdapter(clicked, imagesArray1, titleArray,activity!!, viewType,titleArrayMain)
        val layoutManager = LinearLayoutManager(this.activity, LinearLayoutManager.HORIZONTAL, false)

        this.requireView().findViewById<RecyclerView>(R.id.idRecyclerViewHorizontalList_w).layoutManager = layoutManager
        // The listener is set before the adapter is attached, so the first tab tap already reaches
        // onClick.
        upperItemsAdapter.clickListener = this
        this.requireView().findViewById<RecyclerView>(R.id.idRecyclerViewHorizontalList_w).adapter = upperItemsAdapter
        val divider = DividerItemDecoration(this.activity,
                DividerItemDecoration.HORIZONTAL)
        divider.setDrawable(activity!!.resources.getDrawable(R.drawable.sk_line_divider))
        // Each call adds one more decoration, so calling this again on the same view would draw
        // stacked dividers. It is only called once per view, from onViewCreated.
        this.requireView().findViewById<RecyclerView>(R.id.idRecyclerViewHorizontalList_w).addItemDecoration(divider)
    }



}
