/*
 * An Android screen that lets the user pick sub-items in four categories and submit the picks.
 * onCreate injects the presenter and wires click and touch listeners, then asks for the default
 * list. The presenter answers through preferenceSuccessful, which stores the data and labels the
 * four headers. Tapping a header opens or closes a two-column grid for that category. A tap in a
 * grid first records the category index under "main_pos", and the three-argument onItemClick then
 * adds or removes that sub-item in the category's own selection list. Next merges the four
 * category lists and hands them to the presenter, and Skip opens TabsActivity.
 */
package com.renrinex.module.preference

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.elisalat.utils.FontTextView
import com.app.elisalat.utils.ProgressBarHandler
import com.app.etisalat.ItemType
import com.app.etisalat.SubItemType
import com.renrinex.R
import com.renrinex.adapters.MoreItemsAdapter
import com.renrinex.adapters.RecyclerItemClickListenr
import com.renrinex.module.application.EtisalatApplicationImpl
import com.renrinex.module.home.TabsActivity
import com.renrinex.mvp.Base.BaseMvpActivity
import com.renrinex.mvp.RecycleView.OnRecyclerItemClickListener
import com.renrinex.sharepreference.SharePreferenceManager
import javax.inject.Inject

/**
 * Header taps, Skip and Next come in through View.OnClickListener; picks and unpicks in the grids
 * come in through OnRecyclerItemClickListener.
 */
class PreferenceOptionsActivity : BaseMvpActivity<PreferenceContract.View, PreferenceContract.Presenter>(), PreferenceContract.View, View.OnClickListener, OnRecyclerItemClickListener {
    /**
     * Holds one list of sub-items per category, indexed 0 to 3 in header order (music, videos,
     * games, apps); it is null until preferenceSuccessful runs.
     */
    var subpreferenceArray: ArrayList<List<SubItemType>>? = null
    /**
     * onItemClick reads ids from this by category and position with !!, so a grid tap before
     * preferenceSuccessful throws a NullPointerException.
     */
    var itemTypeList: List<ItemType>? = null

    @Inject
    lateinit var preferncePresenter: PreferencePresenter

    /**
     * onCreate assigns this from the injected preferncePresenter before super.onCreate is called.
     */
    override lateinit var mPresenter: PreferenceContract.Presenter

    @Inject
    lateinit var mProgressBarHandler: ProgressBarHandler

    /**
     * preferenceSuccessful reads indexes 0 to 3, so the presenter must supply at least four header
     * labels or get throws IndexOutOfBoundsException.
     */
    var mainpreferenceArray: ArrayList<String> = ArrayList()
    var subarraydetails: ArrayList<String> = ArrayList()

    /**
     * These four lists hold the selected sub-items of categories 0 to 3. They build up for the
     * life of the activity and are never cleared.
     */
    var subItemTypeList0: MutableList<SubItemType> = ArrayList()
    var subItemTypeList1: MutableList<SubItemType> = ArrayList()
    var subItemTypeList2: MutableList<SubItemType> = ArrayList()
    var subItemTypeList3: MutableList<SubItemType> = ArrayList()
    /**
     * Next rebuilds this list by joining the four per-category lists below.
     */
    var subItemTypeListmain: MutableList<ItemType> = ArrayList()
    /**
     * Each of these four lists holds at most one ItemType for its category, because every toggle
     * clears the list before adding.
     */
    var subItemTypeListmain0: MutableList<ItemType> = ArrayList()
    var subItemTypeListmain1: MutableList<ItemType> = ArrayList()
    var subItemTypeListmain2: MutableList<ItemType> = ArrayList()
    var subItemTypeListmain3: MutableList<ItemType> = ArrayList()

    /**
     * The category comes from "main_pos" and position indexes that category's sub-items. toString
     * equal to "true" adds the item; any other value removes it. A category index outside 0 to 3
     * changes nothing. Example: main_pos 2, position 1, "true" appends a SubItemType carrying the
     * id of itemTypeList[2].subItemTypeList[1], then subItemTypeListmain2 is set to one ItemType
     * with itemTypeList[2].id wrapping subItemTypeList2.
     */
    override fun onItemClick(position: Int, positionA: Int, toString: String) {
        // main_pos is stored by the touch listener of the category list that was tapped
        var mainpositon = SharePreferenceManager(this@PreferenceOptionsActivity).getIntValues("main_pos")

        // add does not check for an existing entry, so two "true" calls for the same item put it
        // in the list twice.
        if (toString == "true") {
            //song
            if (mainpositon == 0) {
                // Only the id is taken from the source item; the other fields are zero or empty.
                // The grid was filled from subpreferenceArray, so position must point to the same
                // entry in itemTypeList.
                var subItem0 = SubItemType(itemTypeList!!.get(mainpositon).subItemTypeList.get(position).id, 0, "", 0, "", "")
                subItemTypeList0.add(subItem0)

                // The ItemType carries the category's id and its whole selection list.
                var itemTypemain0 = ItemType(itemTypeList!!.get(mainpositon).id, 0, "", 0, 0, subItemTypeList0)
                // Clearing before adding keeps one ItemType per category, so Next sends at most
                // four.
                subItemTypeListmain0.clear()
                subItemTypeListmain0.add(itemTypemain0)

            } else if (mainpositon == 1) {
                var subItem0 = SubItemType(itemTypeList!!.get(mainpositon).subItemTypeList.get(position).id, 0, "", 0, "", "")
                subItemTypeList1.add(subItem0)

                var itemTypemain1 = ItemType(itemTypeList!!.get(mainpositon).id, 0, "", 0, 0, subItemTypeList1)
                subItemTypeListmain1.clear()
                subItemTypeListmain1.add(itemTypemain1)

            } else if (mainpositon == 2) {
                var subItem2 = SubItemType(itemTypeList!!.get(mainpositon).subItemTypeList.get(position).id, 0, "", 0, "", "")
                subItemTypeList2.add(subItem2)

                var itemTypemain2 = ItemType(itemTypeList!!.get(mainpositon).id, 0, "", 0, 0, subItemTypeList2)
                subItemTypeListmain2.clear()
                subItemTypeListmain2.add(itemTypemain2)

            } else if (mainpositon == 3) {
                var subItem3 = SubItemType(itemTypeList!!.get(mainpositon).subItemTypeList.get(position).id, 0, "", 0, "", "")
                subItemTypeList3.add(subItem3)

                var itemTypemain3 = ItemType(itemTypeList!!.get(mainpositon).id, 0, "", 0, 0, subItemTypeList3)
                subItemTypeListmain3.clear()
                subItemTypeListmain3.add(itemTypemain3)

            }
        } else {
            // The item to remove is a new object built the same way as in the add branch. remove
            // drops the first element equal to it, so it works only if SubItemType equality
            // matches these fields. If nothing matches, the list stays the same.
            if (mainpositon == 0) {

                var subItem0 = SubItemType(itemTypeList!!.get(mainpositon).subItemTypeList.get(position).id, 0, "", 0, "", "")
                subItemTypeList0.remove(subItem0)

                // The ItemType is rebuilt even when the list has just become empty, so a category
                // that was touched is still sent on Next, with no sub-items.
                var itemTypemain0 = ItemType(itemTypeList!!.get(mainpositon).id, 0, "", 0, 0, subItemTypeList0)
                subItemTypeListmain0.clear()
                subItemTypeListmain0.add(itemTypemain0)

            } else if (mainpositon == 1) {
                var subItem0 = SubItemType(itemTypeList!!.get(mainpositon).subItemTypeList.get(position).id, 0, "", 0, "", "")
                subItemTypeList1.remove(subItem0)

                var itemTypemain1 = ItemType(itemTypeList!!.get(mainpositon).id, 0, "", 0, 0, subItemTypeList1)
                subItemTypeListmain1.clear()
                subItemTypeListmain1.add(itemTypemain1)

            } else if (mainpositon == 2) {
                var subItem2 = SubItemType(itemTypeList!!.get(mainpositon).subItemTypeList.get(position).id, 0, "", 0, "", "")
                subItemTypeList2.remove(subItem2)

                var itemTypemain2 = ItemType(itemTypeList!!.get(mainpositon).id, 0, "", 0, 0, subItemTypeList2)
                subItemTypeListmain2.clear()
                subItemTypeListmain2.add(itemTypemain2)

            } else if (mainpositon == 3) {
                var subItem3 = SubItemType(itemTypeList!!.get(mainpositon).subItemTypeList.get(position).id, 0, "", 0, "", "")
                subItemTypeList3.remove(subItem3)

                var itemTypemain3 = ItemType(itemTypeList!!.get(mainpositon).id, 0, "", 0, 0, subItemTypeList3)
                subItemTypeListmain3.clear()
                subItemTypeListmain3.add(itemTypemain3)

            }
        }
    }

    override fun onItemClick(position: Int) {

    }

    /**
     * The three values are stored before the headers are labelled, so a header opened after this
     * sees the loaded data.
     */
    override fun preferenceSuccessful(mainpreferenceArray: ArrayList<String>, subpreferenceArray: ArrayList<List<SubItemType>>?, itemTypeList: List<ItemType>) {
        this.mainpreferenceArray = mainpreferenceArray
        this.subpreferenceArray = subpreferenceArray
        this.itemTypeList = itemTypeList
        // The labels map by index: 0 is music, 1 videos, 2 games, 3 apps. callAdapterView and
        // onItemClick use the same numbering.
        var  musictext = findViewById(R.id.music_text) as FontTextView
        musictext.text= mainpreferenceArray.get(0)

        var  videostext = findViewById(R.id.videos_text) as FontTextView
        videostext.text= mainpreferenceArray.get(1)

        var  gamestext = findViewById(R.id.games_text) as FontTextView
        gamestext.text= mainpreferenceArray.get(2)

        var  appstext = findViewById(R.id.apps_text) as FontTextView
        appstext.text= mainpreferenceArray.get(3)
    }

    /**
     * Progress display goes to the injected ProgressBarHandler.
     */
    override fun showProgress() {
        mProgressBarHandler!!.showProgress()
    }

    override fun hideProgress() {
        mProgressBarHandler!!.hideProgress()
    }

    /**
     * Fills the grid for category moreItemArray with the subItemDescription of each of its
     * sub-items, in order. Example: a category with three sub-items gives three cells over two
     * rows of the two-column grid.
     */
    private fun callAdapterView(recycler_view: RecyclerView, moreItemArray: Int) {
        var subarray: ArrayList<String> = ArrayList()
        // A fresh list is made for every category, so an earlier grid keeps its own data. Only the
        // category expanded most recently is held in it.
        subarraydetails = ArrayList()
        // This check skips the loop for an empty or not yet loaded category. The grid then gets an
        // empty adapter.
        if ((subpreferenceArray?.get(moreItemArray)?.size ?: 0) - 1 >= 0) {
            // The loop runs from 0 to size - 1 over the same category list that the check above
            // measured.
            for (i in 0..(subpreferenceArray!!.get(moreItemArray).size - 1)) {
                subarraydetails.add(subpreferenceArray!!.get(moreItemArray).get(i).subItemDescription)
            }
        }

        // Each opening sets a new layout manager and adapter, so the grid is rebuilt from
        // subpreferenceArray every time it opens. The selection lists in this activity are not
        // passed to the adapter.
        recycler_view.setHasFixedSize(false)
        recycler_view.setLayoutManager(GridLayoutManager(this, 2))
        recycler_view.setAdapter(MoreItemsAdapter(subarraydetails, "moreItems", this));

    }

    /**
     * Each header works as a toggle. If its grid is VISIBLE, the grid is set to GONE and the
     * header shows the down arrow. In any other state the grid is filled, shown and given the up
     * arrow.
     */
    override fun onClick(v: View?) {
        if (v?.id == com.app.ooredoo.R.id.music_text) {
            var  musicrecycler = findViewById(R.id.recycler_music) as RecyclerView
            if (musicrecycler!!.visibility == View.VISIBLE) {
                var  musictextview = findViewById(R.id.music_text) as FontTextView
                musictextview.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.down_arrow, 0);
                var  musicrecyclerview = findViewById(R.id.recycler_music) as RecyclerView
                musicrecyclerview!!.visibility = View.GONE
            } else {
                var  musicrecyclerview = findViewById(R.id.recycler_music) as RecyclerView
                musicrecyclerview!!.visibility = View.VISIBLE
                var  listview = findViewById(R.id.recycler_music) as RecyclerView
                // The grid stays empty until preferenceSuccessful has run, because
                // subpreferenceArray is still null until then.
                callAdapterView(listview, 0)
                var  musictextview = findViewById(R.id.music_text) as FontTextView
                musictextview.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.upper_arrow, 0);
            }
        } else if (v?.id == com.app.ooredoo.R.id.videos_text) {
            var  videorecycler = findViewById(R.id.recycler_video) as RecyclerView
            if (videorecycler!!.visibility == View.VISIBLE) {


                var  videotextview = findViewById(R.id.videos_text) as FontTextView
                videotextview.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.down_arrow, 0);
                var  recyclervideo = findViewById(R.id.recycler_video) as RecyclerView
                recyclervideo!!.visibility = View.GONE
            } else {

                var  recyclervideo = findViewById(R.id.recycler_video) as RecyclerView
                recyclervideo!!.visibility = View.VISIBLE
                var  listviewvideo = findViewById(R.id.recycler_video) as RecyclerView
                callAdapterView(listviewvideo, 1)
                var  videotextview = findViewById(R.id.videos_text) as FontTextView
                videotextview.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.upper_arrow, 0);
            }
        } else if (v?.id == com.app.ooredoo.R.id.games_text) {
            var  gamesrecycler = findViewById(R.id.recycler_games) as RecyclerView
            if (gamesrecycler!!.visibility == View.VISIBLE) {


                var  gamestextview = findViewById(R.id.games_text) as FontTextView
                gamestextview.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.down_arrow, 0);
                var  recyclergames = findViewById(R.id.recycler_games) as RecyclerView
                recyclergames!!.visibility = View.GONE
            } else {
                var  recyclergames = findViewById(R.id.recycler_games) as RecyclerView
                recyclergames!!.visibility = View.VISIBLE
                var  listviewgames = findViewById(R.id.recycler_games) as RecyclerView
                callAdapterView(listviewgames, 2)
                var  gamestextview = findViewById(R.id.games_text) as FontTextView
                gamestextview.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.upper_arrow, 0);
            }
        } else if (v?.id == com.app.ooredoo.R.id.apps_text) {
            var  appsrecycler = findViewById(R.id.recycler_apps) as RecyclerView
            if (appsrecycler!!.visibility == View.VISIBLE) {


                var  appstextview = findViewById(R.id.apps_text) as FontTextView
                appstextview.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.down_arrow, 0);
                var  recyclerapps = findViewById(R.id.recycler_apps) as RecyclerView
                recyclerapps!!.visibility = View.GONE
            } else {
                var  recyclerapps = findViewById(R.id.recycler_apps) as RecyclerView
                recyclerapps!!.visibility = View.VISIBLE
                var  listviewapps = findViewById(R.id.recycler_apps) as RecyclerView
                callAdapterView(listviewapps, 3)
                var  appstextview = findViewById(R.id.apps_text) as FontTextView
                appstextview.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.upper_arrow, 0);
            }
        } else if (v?.id == com.app.ooredoo.R.id.btn_skipz) {
            // Skip starts TabsActivity without saving anything and without finishing this screen.
            val intent = Intent(this@PreferenceOptionsActivity, TabsActivity::class.java)
            startActivity(intent)

        } else if (v?.id == com.app.ooredoo.R.id.btn_next) {

            // The list is cleared first so that repeated Next taps don't pile up entries.
            // Categories are joined in order 0 to 3, and a category never touched adds nothing.
            // Example: picks only in music and games send two ItemTypes, music first.
            subItemTypeListmain.clear()
            subItemTypeListmain.addAll(subItemTypeListmain0)
            subItemTypeListmain.addAll(subItemTypeListmain1)
            subItemTypeListmain.addAll(subItemTypeListmain2)
            subItemTypeListmain.addAll(subItemTypeListmain3)

            // The presenter receives this view along with the merged list.
            preferncePresenter.savePreferenceList(this, subItemTypeListmain)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        var component = (application as EtisalatApplicationImpl).createPreferenceComponent(this)
        component?.inject(this)
        // mPresenter must be set before super.onCreate, so it is ready when
        // BaseMvpActivity.onCreate runs.
        mPresenter = preferncePresenter
        super.onCreate(savedInstanceState)

        // Views are looked up only after super.onCreate has run.
        var  musictext = findViewById(R.id.music_text) as FontTextView
        musictext.setOnClickListener(this)

        var  videostext = findViewById(R.id.videos_text) as FontTextView
        videostext.setOnClickListener(this)

        var  gamestext = findViewById(R.id.games_text) as FontTextView
        gamestext.setOnClickListener(this)

        var  appstext = findViewById(R.id.apps_text) as FontTextView
        appstext.setOnClickListener(this)

        var  skipButton = findViewById(R.id.btn_skipz) as Button
        skipButton.setOnClickListener(this)

        var  btn_next = findViewById(R.id.btn_next) as Button
        btn_next.setOnClickListener(this)

        var  recyclerview = findViewById(R.id.recycler_music) as RecyclerView
        recyclerview.setOnClickListener(this)

        var  recyclerview_music = findViewById(R.id.recycler_music) as RecyclerView
        // Each grid's touch listener ignores position and writes only its own category index under
        // "main_pos", for onItemClick to read. The music listener is built with recyclerview,
        // which was looked up from the same view id as recyclerview_music.
        recyclerview_music.addOnItemTouchListener(RecyclerItemClickListenr(this, recyclerview, object : RecyclerItemClickListenr.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                SharePreferenceManager(this@PreferenceOptionsActivity).setIntValues("main_pos", 0)

            }

            override fun onItemLongClick(view: View, position: Int) {

            }
        }))

        var  recyclerview_video = findViewById(R.id.recycler_video) as RecyclerView
        recyclerview_video.addOnItemTouchListener(RecyclerItemClickListenr(this, recyclerview_video, object : RecyclerItemClickListenr.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                SharePreferenceManager(this@PreferenceOptionsActivity).setIntValues("main_pos", 1)

            }

            override fun onItemLongClick(view: View, position: Int) {

            }
        }))

        var  recyclerview_games = findViewById(R.id.recycler_games) as RecyclerView
        recyclerview_games.addOnItemTouchListener(RecyclerItemClickListenr(this, recyclerview_games, object : RecyclerItemClickListenr.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                SharePreferenceManager(this@PreferenceOptionsActivity).setIntValues("main_pos", 2)

            }

            override fun onItemLongClick(view: View, position: Int) {

            }
        }))


        var  recyclerview_apps = findViewById(R.id.recycler_apps) as RecyclerView
        recyclerview_apps.addOnItemTouchListener(RecyclerItemClickListenr(this, recyclerview_apps, object : RecyclerItemClickListenr.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {

                SharePreferenceManager(this@PreferenceOptionsActivity).setIntValues("main_pos", 3)

            }

            override fun onItemLongClick(view: View, position: Int) {

            }
        }))



        // The default list is requested last, after every listener is in place, and the result
        // comes back through preferenceSuccessful.
        preferncePresenter!!.getDefaultPreferenceList(this)

    }

    /**
     * This is the layout whose ids are looked up in onCreate and onClick.
     */
    override fun getLayoutId(): Int {
        return R.layout.preference_screen
    }


}
