/*
 * Runs a search screen inside the host activity's toolbar. Text typed into the activity's
 * SearchEditView goes through search(), which waits for a pause and then asks the presenter for
 * page metadata when the text is empty, or for keyword results otherwise. The presenter answers
 * through the SearchContract.View callbacks. getSearchResponse fills up to three sections:
 * history, a vertical list and a two-row sideways grid. SearchWithKey_Success hides the last two
 * sections and reuses the first, with a result count above it. Injection in onCreateViewBase must
 * happen before any callback or search runs, and clicking an item opens a detail fragment for that
 * content id.
 */
package com.renrinex.module.Search

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.elisalat.utils.AppUtils
import com.app.elisalat.utils.FontTextView
import com.app.elisalat.utils.ProgressBarHandler
import com.app.etisalat.response.SearchResponse
import com.app.etisalat.response.SearchWithKeyResponse
import com.renrinex.R
import com.renrinex.adapters.MainViewLinear_Adapter
import com.renrinex.adapters.SearchAdapter
import com.renrinex.adapters.View.ItemClickListener
import com.renrinex.dagger.Component.SearchComponent
import com.renrinex.module.application.EtisalatApplicationImpl
import com.renrinex.module.content_detail.ContentDetailFragment
import com.renrinex.mvp.Base.BaseMvpFragment

import java.util.ArrayList
import java.util.Timer

import javax.inject.Inject

/**
 * subId is sent with every metadata request and itemTypeID with every keyword request; both
 * survive recreation through onSaveInstanceState.
 */
class FragmentSearch(var subId:Int = 0,var itemTypeID:Int = 0) : BaseMvpFragment<SearchContract.View, SearchContract.Presenter>(),
        SearchContract.View, ItemClickListener

{
    @Inject
    lateinit var mProgressBarHandler: ProgressBarHandler

    @Inject
    lateinit var mSearchPresenter: SearchPresenter

    @Inject
    lateinit var  apputils: AppUtils
    var adapter: SearchAdapter? = null
    lateinit var sb: Editable
    override lateinit var mPresenter: SearchContract.Presenter
    // Reassigned each time a section is built, so it only refers to the adapter created most
    // recently.
    lateinit var upperItemsAdapter: MainViewLinear_Adapter
    private var timer: Timer? = null
    private var searchWatcher: TextWatcher? = null
    lateinit var linearLayoutManager: LinearLayoutManager
    // Appended after the no-results text; it starts empty.
    var typeText=""


    override fun getLayoutId() = R.layout.search_view_all


    // Only the first section stays visible. Each content block with style 10 or 12 goes to
    // callMainAdapter, and each with style 11 or 2 goes to callMainAdapter_Grid; any other style
    // is skipped. Every match replaces the title and adapter of idRecyclerV1, so the last matching
    // block is the one left on screen.
    override fun SearchWithKey_Success(contentInfo: SearchWithKeyResponse) {
        requireView().findViewById<FontTextView>(R.id.countText).setVisibility(View.VISIBLE)
        requireView().findViewById<FontTextView>(R.id.txt_titlez2).setVisibility(View.GONE)
        requireView().findViewById<RecyclerView>(R.id.idRecyclerV2).setVisibility(View.GONE)
        requireView().findViewById<FontTextView>(R.id.txt_titlez3).setVisibility(View.GONE)
        requireView().findViewById<RecyclerView>(R.id.idRecyclerV3).setVisibility(View.GONE)
        requireView().findViewById<FontTextView>(R.id.txt_titlez1).setVisibility(View.VISIBLE)
        requireView().findViewById<RecyclerView>(R.id.idRecyclerV1).setVisibility(View.VISIBLE)
        // Throws if searchResult or its content list is null; an empty list just skips the loop.
        val size = contentInfo.searchResult!!.content!!.size;
        var itemListStyleId = ArrayList<Int>();


        // resultSize is compared as text. For example, 0 gives the no-results string plus
        // typeText, 1 gives "1 " plus the singular word, and 3 gives "3 " plus the plural word.
        if (contentInfo.resultSize.toString().equals("0")) {
            requireView().findViewById<FontTextView>(R.id.countText).setText(activity!!.getResources().getString(R.string.noresults)+" "+typeText)
        }
          else  if (contentInfo.resultSize.toString().equals("1")) {

            requireView().findViewById<FontTextView>(R.id.countText).setText(contentInfo.resultSize.toString()+" "+activity!!.getResources().getString(R.string.result_w))
        }
        else
        {
            requireView().findViewById<FontTextView>(R.id.countText).setText(contentInfo.resultSize.toString()+" "+activity!!.getResources().getString(R.string.results_w))
        }
        for(i in 0..size-1)
             {

                if (contentInfo.searchResult!!.content!!.get(i).styleId == 12 || contentInfo.searchResult!!.content!!.get(i).styleId == 10) {
                    callMainAdapter(contentInfo.searchResult!!.content!!.get(i), contentInfo.searchResult!!.content!!.get(i).styleId, itemListStyleId)
                }
                if (contentInfo.searchResult!!.content!!.get(i).styleId == 11||contentInfo.searchResult!!.content!!.get(i).styleId == 2)
                {
                    callMainAdapter_Grid(contentInfo.searchResult!!.content!!.get(i), contentInfo.searchResult!!.content!!.get(i).styleId, itemListStyleId)
                }

        }
    }



    // Prepares the shared toolbar for searching by showing the input and hiding the title and
    // search icon. The watcher from onViewCreated is already attached, so clearing the text fires
    // search("") and schedules a metadata load.
    override fun onResume() {
        super.onResume()
        activity!!.findViewById<LinearLayout>(R.id.toolbarLayout2).setVisibility(View.VISIBLE)
        activity!!.findViewById<FontTextView>(R.id.txtToolbar2).setVisibility(View.GONE)
        activity!!.findViewById<ImageView>(R.id.srch).setVisibility(View.GONE)
        activity!!.findViewById<Toolbar>(R.id.toolbarTab).setVisibility(View.VISIBLE)
        activity!!.findViewById<EditText>(R.id.SearchEditView).setVisibility(View.VISIBLE)
        activity!!.findViewById<EditText>(R.id.SearchEditView).setText("");

    }
    // Detaches the presenter so it stops calling back into this fragment, and removes any progress
    // indicator still showing.
    override fun onDestroy() {
        super.onDestroy()
        mPresenter.unRegister();
        mProgressBarHandler.hideProgress();
    }

    // Sets the block title and a vertical list on idRecyclerV1, with this fragment receiving item
    // clicks. Auto-measure is turned off on the layout manager.
    private fun callMainAdapter(content: SearchWithKeyResponse.SearchResultBean.ContentBean, styleId: Int, itemListStyleId: ArrayList<Int>)
    {
        requireView().findViewById<FontTextView>(R.id.txt_titlez1).setText(content.title)
        upperItemsAdapter =MainViewLinear_Adapter(content.data!!, context!!, itemListStyleId,styleId);
        upperItemsAdapter.clickListener = this
        val linearLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        linearLayoutManager.setAutoMeasureEnabled(false)
        requireView().findViewById<RecyclerView>(R.id.idRecyclerV1).setLayoutManager(linearLayoutManager)
        requireView().findViewById<RecyclerView>(R.id.idRecyclerV1).setAdapter(upperItemsAdapter)
    }


    // Builds the same vertical list in the first section as callMainAdapter; only the styleId
    // handed to the adapter differs.
    private fun callMainAdapter_Grid(content: SearchWithKeyResponse.SearchResultBean.ContentBean, styleId: Int, itemListStyleId: ArrayList<Int>)
    {
        requireView().findViewById<FontTextView>(R.id.txt_titlez1).setText(content.title)
        upperItemsAdapter =MainViewLinear_Adapter(content.data!!, context!!, itemListStyleId,styleId);
        upperItemsAdapter.clickListener = this
        val linearLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        linearLayoutManager.setAutoMeasureEnabled(false)
        requireView().findViewById<RecyclerView>(R.id.idRecyclerV1).setLayoutManager(linearLayoutManager)
        requireView().findViewById<RecyclerView>(R.id.idRecyclerV1).setAdapter(upperItemsAdapter)
    }


    // Shows the server's status message; throws if statusDescription is null.
    override fun SearchWithKey_Failure(contentInfo: SearchWithKeyResponse) {

        Toast.makeText(activity,contentInfo.statusDescription!!.statusMessage,Toast.LENGTH_LONG).show()

    }


    // Called with the page metadata, which is requested when the query is empty. It hides the
    // result count and shows the second and third sections, plus the history section when history
    // exists.
    override fun getSearchResponse(contentInfo: SearchResponse) {

        var itemListStyleId = ArrayList<Int>()

        requireView().findViewById<FontTextView>(R.id.countText).setVisibility(View.GONE)
        requireView().findViewById<FontTextView>(R.id.txt_titlez2).setVisibility(View.VISIBLE)
        requireView().findViewById<RecyclerView>(R.id.idRecyclerV2).setVisibility(View.VISIBLE)
        requireView().findViewById<FontTextView>(R.id.txt_titlez3).setVisibility(View.VISIBLE)
        requireView().findViewById<RecyclerView>(R.id.idRecyclerV3).setVisibility(View.VISIBLE)


        // If the outer history object is present but its inner list is null, the !! throws before
        // the size check.
        if (contentInfo.searchHistory != null &&contentInfo.searchHistory!!.searchHistory!!.size!=0) {

            requireView().findViewById<FontTextView>(R.id.txt_titlez1).setVisibility(View.VISIBLE)
            requireView().findViewById<RecyclerView>(R.id.idRecyclerV1).setVisibility(View.VISIBLE)


            val styleId = contentInfo.searchHistory!!.styleId;
            // Runs once per history entry and only acts when styleId is 10. Each pass adds another
            // 1 to itemListStyleId and rebuilds the adapter over the whole history list. With
            // three entries the list ends as [1, 1, 1] and the third adapter is the one kept.
            for (i in 0..contentInfo.searchHistory!!.searchHistory!!.size-1) {


                if (styleId == 10) {
                    itemListStyleId.add(1)
                    upperItemsAdapter = MainViewLinear_Adapter(
                        contentInfo.searchHistory!!.searchHistory!!,
                        context!!,
                        itemListStyleId,
                        styleId
                    );
                    upperItemsAdapter.clickListener = this
                    val manager = LinearLayoutManager(
                        activity,
                        LinearLayoutManager.VERTICAL,
                        false
                    )
                    requireView().findViewById<RecyclerView>(R.id.idRecyclerV1)
                        .setLayoutManager(manager)
                    requireView().findViewById<RecyclerView>(R.id.idRecyclerV1)
                        .setAdapter(upperItemsAdapter)

                    Log.e("position10", manager.findFirstVisibleItemPosition().toString()+"")
                }

            }

        }
        else
        {
            requireView().findViewById<FontTextView>(R.id.txt_titlez1).setVisibility(View.GONE)
            requireView().findViewById<RecyclerView>(R.id.idRecyclerV1).setVisibility(View.GONE)
        }


        // Each metadata block gets a new, empty itemListStyleId. Style 10 fills idRecyclerV2 and
        // styles 11 and 2 fill idRecyclerV3; other styles are ignored. A later block of the same
        // kind replaces an earlier one.
        for (i in 0..contentInfo.searchPageMeta!!.content!!.size-1) {
            var itemListStyleId = ArrayList<Int>()
            val styleId = contentInfo.searchPageMeta!!.content!!.get(i).styleId;
            Log.d(FragmentSearch::class.java.getName(), "searchstyleid " + " " + styleId)
            if (styleId == 10) {
                upperItemsAdapter = MainViewLinear_Adapter(contentInfo.searchPageMeta!!.content!!.get(i).data!!, context!!, itemListStyleId, styleId);
                upperItemsAdapter.clickListener = this
                 linearLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                 requireView().findViewById<RecyclerView>(R.id.idRecyclerV2).setLayoutManager(linearLayoutManager)
                 requireView().findViewById<RecyclerView>(R.id.idRecyclerV2).setAdapter(upperItemsAdapter)
            }
            else if(styleId == 11||styleId == 2) {
                upperItemsAdapter = MainViewLinear_Adapter(contentInfo.searchPageMeta!!.content!!.get(i).data!!, context!!, itemListStyleId, styleId);
                upperItemsAdapter.clickListener = this
                // Two spans in a horizontal grid give two rows that scroll sideways.
                val linearLayoutManager2=GridLayoutManager(activity,2)
                linearLayoutManager2.setOrientation(GridLayoutManager.HORIZONTAL)
                linearLayoutManager2.setAutoMeasureEnabled(false)
                requireView().findViewById<RecyclerView>(R.id.idRecyclerV3).setLayoutManager(linearLayoutManager2)
                requireView().findViewById<RecyclerView>(R.id.idRecyclerV3).setAdapter(upperItemsAdapter)
            }

        }


    }



    // Shows the status message when the metadata call fails; throws if statusDescription is null.
    override fun NoSearchResponse(contentInfo: SearchResponse) {

        Toast.makeText(activity,contentInfo.statusDescription!!.statusMessage,Toast.LENGTH_LONG).show()


    }


    override fun onSuccessful() {

    }


    // These keys must match the ones read back in onCreateViewBase.
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("subId", subId)
        outState.putInt("itemTypeID", itemTypeID)
    }

    // Saved values win, and the constructor values are the defaults when no state was saved.
    override fun onCreateViewBase(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) {

        if (savedInstanceState != null) {
            subId = savedInstanceState.getInt("subId", subId)
            itemTypeID = savedInstanceState.getInt("itemTypeID", itemTypeID)
        }

        // Needs an attached activity whose application is EtisalatApplicationImpl, or the cast
        // throws. If no component comes back, nothing is injected, and reading mSearchPresenter on
        // the next line throws.
        val searchComponent: SearchComponent? = ( activity?.application as EtisalatApplicationImpl).createSearchComponent(activity!!)
        if (searchComponent != null) {
            searchComponent.inject(this)
        }

        // The base class works through mPresenter, so the injected presenter is exposed under that
        // property.
        mPresenter = mSearchPresenter
    }


    override fun showProgress() {
        mProgressBarHandler.showProgress()
    }

    override fun hideProgress() {
        mProgressBarHandler.hideProgress()
    }

    // Replaces the screen with the detail fragment for the clicked id, under the tag
    // "CONTENTDETAIL".
    override fun onClick(view: View, contentId: Int, position: Int, clicktext: String) {

       apputils.swapFragment(ContentDetailFragment(contentId), activity,"CONTENTDETAIL")

    }

    // Shared by every call to search, so each keystroke can cancel the request still waiting from
    // the previous one. It is bound to the looper of the thread that creates the fragment.
    var handler = Handler()

    // Debounces typing: an empty query reloads the metadata, otherwise a keyword search runs after a pause
    fun search(key :String) {


        if(key.equals(""))
        {
            // Clears every pending runnable on this handler, keyword or metadata, so only the
            // latest text leads to a request.
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed({

                mSearchPresenter!!.MetadataSearch(subId)

            }, 1200)

        }
        else
        {

            if (handler == null) {
                handler = Handler()

                handler.postDelayed({

                    mSearchPresenter!!.SearchWithKey(key,itemTypeID)

                }, 3000)

            } else {

                // Typing "a" then "ab" within two seconds cancels the first post, so only one
                // request runs, for "ab", 2000 ms after the last keystroke. Clearing the field
                // afterwards cancels that one too and loads metadata after 1200 ms.
                handler.removeCallbacksAndMessages(null)
                handler.postDelayed({

                    mSearchPresenter!!.SearchWithKey(key,itemTypeID)

                }, 2000)
            }

        }



    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val handler = Handler()

        // Only afterTextChanged acts; it passes the full current text to search on every edit.
        searchWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable) {

                search(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        }
        // The listener goes on the activity's EditText, which outlives this view, so onDestroyView
        // has to remove it.
        activity!!.findViewById<EditText>(R.id.SearchEditView).addTextChangedListener(searchWatcher)

    }

    override fun onDestroyView() {
        // Removal has to come before the field is nulled, otherwise the old watcher would stay
        // attached and keep calling search. The safe call allows for an activity that is already
        // gone.
        activity?.findViewById<EditText>(R.id.SearchEditView)?.removeTextChangedListener(searchWatcher)
        searchWatcher = null
        super.onDestroyView()
    }
}
