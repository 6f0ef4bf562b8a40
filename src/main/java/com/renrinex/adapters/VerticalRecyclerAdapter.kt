/*
 * Builds a vertical list with one row per section in contentList; each row shows the section
 * title, a view-all link and a nested horizontal RecyclerView of that section's items.
 * onCreateViewHolder inflates the row and records the parent's context in mContext, which the
 * holder's init and onBindViewHolder both read, so mContext must be set before either runs. On
 * bind, the section's styleId picks the nested layout: a horizontal linear list with start
 * snapping, a two-row horizontal grid with spacing and snapping, or a plain linear list with the
 * title hidden. Whatever listener SetOnItemClickListener stored is copied into each nested adapter
 * at bind time. An s_type of "moreItems" hides the title and view-all link.
 */
package com.renrinex.adapters

import android.content.Context
import android.content.Intent
import android.util.Log
import android.util.SparseIntArray
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.elisalat.utils.AppUtils
import com.app.elisalat.utils.FontTextView
import com.app.elisalat.utils.SharedPreference
import com.app.etisalat.response.HomeContentResponse
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import com.renrinex.CustomView.ItemDecorationAlbumColumns
import com.renrinex.R
import com.renrinex.adapters.View.ItemClickListener
import com.renrinex.module.more_items.MoreItemsActivity
import com.renrinex.module.video.VideoFragment

class VerticalRecyclerAdapter(appUtils: AppUtils, mactivity: FragmentActivity?, contentList: List<HomeContentResponse.ContentBean>, s_type: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    internal var abc = false

    private var appUtils: AppUtils = appUtils

    var apputils: AppUtils

    private var contentList: List<HomeContentResponse.ContentBean> = ArrayList()
    private var mactivity: FragmentActivity? = null
    private var mContext: Context? = null
    private val listPosition = SparseIntArray()
    private var mItemClickListener: ItemClickListener? = null
    /**
     * The same list instance is handed to every nested adapter created in onBindViewHolder, so all
     * sections share it.
     */
    val itemListStyleId = ArrayList<Int>()
    /**
     * Compared with "moreItems" both when a holder is built and on every bind to decide whether
     * the headers show.
     */
    var s_type: String = ""


    /**
     * Only read when a row binds, so rows bound before this call keep the listener they were given
     * then.
     */
    fun SetOnItemClickListener(mItemClickListener: ItemClickListener) {
        this.mItemClickListener = mItemClickListener
    }


    init {
        this.mactivity = mactivity
        this.contentList = contentList
        this.apputils = appUtils
        this.s_type=s_type
    }

    /**
     * Every row uses the same layout whatever viewType is; the layout of the nested list is
     * decided later in onBindViewHolder.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        mContext = viewGroup.context

        val v = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.h_r_view, viewGroup, false)
        return CellViewHolder(v)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {

        val styleId = contentList[position].styleId

        (viewHolder as CellViewHolder).recommendedtext?.text = contentList[position].title!!.trim()
        // Visibility is reset on each bind because styles 5 and 6 set the title to GONE, and a
        // recycled holder would otherwise keep it hidden for a later section of another style.
        viewHolder.recommendedtext?.visibility = if (s_type.equals("moreItems")) View.GONE else View.VISIBLE
        // Style 2 adds a spacing decoration on every bind; clearing them first keeps a recycled
        // holder from stacking one more gap each time it is reused.
        while (viewHolder.mRecyclerView.itemDecorationCount > 0) viewHolder.mRecyclerView.removeItemDecorationAt(0)
        Log.e(VideoFragment::class.java.name, "StyleId_123   " + styleId)
        Log.e(VideoFragment::class.java.name, "StyleId_124   " + contentList[position].title)
        Log.e(VideoFragment::class.java.name, "sectionid_126   " + contentList[position].sectionId)
        val sectionid = contentList[position].sectionId
        // For any styleId other than 1 to 6 no branch runs, so the nested list keeps the layout
        // manager and adapter the holder already had.
        when (styleId) {
            // Styles 1, 3 and 4 show the section as one horizontal row that snaps its first
            // visible item to the start edge.
            1, 3, 4 -> {
                Log.e(VideoFragment::class.java.name, "129  ")
                // Needs the section's data to be non-null and mContext to have been set in
                // onCreateViewHolder; either being null throws here.
                val adapter = MainViewLinear_Adapter(contentList[position].data!!, mContext!!, itemListStyleId, styleId)
                adapter.clickListener = mItemClickListener
                val horizontalLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
                viewHolder.mRecyclerView.setLayoutManager(horizontalLayoutManager)
                viewHolder.mRecyclerView.setAdapter(adapter)
                // A new snap helper is created on every bind, so a recycled holder can be bound
                // again with one already attached; item decorations are cleared before each bind.
                val snapHelperStart = GravitySnapHelper(Gravity.START)
                snapHelperStart.attachToRecyclerView(viewHolder.mRecyclerView)
            }

            // Style 2 lays items out in two rows that scroll sideways together, with snapping as
            // in the linear styles.
            2 -> {
                Log.e(VideoFragment::class.java.name, "149  ")
                val adapter1 = MainViewLinear_Adapter(contentList[position].data!!, mContext!!, itemListStyleId, styleId)
                adapter1.clickListener = mItemClickListener
                // two-row horizontal grid
                val gridLayoutManager = GridLayoutManager(mContext, 2)
                gridLayoutManager.orientation = GridLayoutManager.HORIZONTAL
                viewHolder.mRecyclerView.setLayoutManager(gridLayoutManager)
                viewHolder.mRecyclerView.setAdapter(adapter1)
                // The spacing is the dp_8 dimension in pixels, given with the span count of 2 so
                // it matches the grid's two rows.
                val spanCount = 2
                val horizontalSpaceWidth = mContext!!.resources.getDimensionPixelSize(R.dimen.dp_8)
                viewHolder.mRecyclerView.addItemDecoration(ItemDecorationAlbumColumns(horizontalSpaceWidth, spanCount))
                val snapHelperStart = GravitySnapHelper(Gravity.START)
                snapHelperStart.attachToRecyclerView(viewHolder.mRecyclerView)
            }

            // Styles 5 and 6 hide the section title and use a plain horizontal list with no snap
            // helper and no spacing decoration.
            5, 6 ->
            {
                Log.e(VideoFragment::class.java.name, "208  ")
                (viewHolder as CellViewHolder).recommendedtext?.visibility= View.GONE
                val adapter = MainViewLinear_Adapter(contentList[position].data!!, mContext!!, itemListStyleId, styleId)
                adapter.clickListener = mItemClickListener
                val horizontalLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
                viewHolder.mRecyclerView.layoutManager = horizontalLayoutManager as RecyclerView.LayoutManager?
                viewHolder.mRecyclerView.adapter = adapter
            }

        }
    }

    /**
     * One row per section; the items inside a section are counted by its nested adapter, not here.
     */
    override fun getItemCount(): Int {
        return contentList.size
    }


    /**
     * Inner class so it can read mContext, s_type and contentList from the adapter; mContext must
     * already hold the parent's context when this runs.
     */
    inner class CellViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val mRecyclerView: RecyclerView
        var layoutManager: LinearLayoutManager
          var recommendedtext: FontTextView? = null
        var moretext: FontTextView? = null




        init {

            mRecyclerView = itemView.findViewById(R.id.idRecyclerViewHorizontalList6)
            recommendedtext = itemView.findViewById<View>(R.id.txt_title) as FontTextView?
            moretext = itemView.findViewById<View>(R.id.viewAllText) as FontTextView?


            if(s_type.equals("moreItems"))
            {
                // In the "moreItems" screen neither the title nor the view-all link is shown for
                // any row.
                recommendedtext?.visibility=View.GONE
                moretext?.visibility=View.GONE
            }else
            {
                recommendedtext?.visibility=View.VISIBLE
                moretext?.visibility=View.VISIBLE
            }
            // Marks the nested list's size as not depending on its contents, so adapter changes do
            // not re-measure it.
            mRecyclerView.setHasFixedSize(true)

            // use a linear layout manager
            layoutManager = LinearLayoutManager(mContext)
            // This default manager is replaced on bind for styles 1 to 6 and stays only for rows
            // of any other style.
            layoutManager.orientation = RecyclerView.HORIZONTAL
            mRecyclerView.layoutManager = layoutManager
            // Keeps the inner horizontal list out of nested scrolling so the outer vertical list
            // handles vertical scroll.
            mRecyclerView.isNestedScrollingEnabled = false

            // The section id is looked up at click time through adapterPosition, so the link
            // follows whichever section the recycled holder currently shows.
            moretext?.setOnClickListener {
                val intent = Intent(mContext,
                        MoreItemsActivity::class.java)
                intent.putExtra("SECTION_ID", contentList[adapterPosition].sectionId)
                mContext?.startActivity(intent)
            }


            // The locale preference is read once per holder; for "ar" the link goes to the start
            // and the title to the end, for any other value or an empty default they are reversed.
            if(SharedPreference.getPreference(mContext,
                            "locale_type", "").equals("ar"))
            {
                moretext?.gravity = Gravity.START
                recommendedtext?.gravity = Gravity.END
            }else
            {
                moretext?.gravity = Gravity.END
                recommendedtext?.gravity = Gravity.START
            }
        }
    }

}
