/*
 * Binds a list of home-content items to a RecyclerView in which every row of one adapter uses the
 * same layout, chosen by the constructor argument i. getItemViewType returns i for every position.
 * onCreateViewHolder inflates the layout and holder class that match that value. onBindViewHolder
 * branches on the holder's view type and copies the item's image, text, rating, genre and year
 * into that holder's views. Each holder handles taps on its own row and passes them to the shared
 * clickListener with the item's contentId and the adapter's i.
 */
package com.renrinex.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.app.elisalat.utils.AppUtils
import com.app.elisalat.utils.FontTextView
import com.app.elisalat.utils.RatingBar
import com.app.etisalat.response.HomeContentResponse
import com.renrinex.R
import com.renrinex.adapters.View.ItemClickListener

import javax.inject.Inject

/**
 * The value i fixes the layout for the whole adapter; styleIDArray is read only for its size, in
 * the type 10 branch of onBindViewHolder.
 */
class MainViewLinear_Adapter
(
    private val data: List<HomeContentResponse.ContentBean.DataBean>,
    internal var context: Context,
    val styleIDArray: ArrayList<Int>,
    private val i: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @Inject
    lateinit var apputils: AppUtils
    // Optional receiver of row taps; while it is null, the holders' onClick methods forward
    // nothing, though ViewHolder11 still shows its toast.
    var clickListener: ItemClickListener? = null
    lateinit var title: String
    private val TYPE_ONE = 1
    private val TYPE_TWO = 2
    private val TYPE_THREE = 2
    private val TYPE_FOUR = 2
    private val TYPE_FIVE = 2
    // Starts as the same list as data; both binding and getItemCount read this property, so
    // assigning a new list changes what is shown, and RecyclerView learns of it only through one
    // of the adapter's notify calls.
    var dataList: List<HomeContentResponse.ContentBean.DataBean> = data

    // Ignores position and returns i, so RecyclerView treats every row as one view type and
    // recycles holders only among rows of that single type.
    override fun getItemViewType(position: Int): Int {

        return i
    }

    // Branches on i rather than viewType; the two are equal because getItemViewType returns i.
    // Example: i = 4 inflates horizontalview4 into a ViewHolder4.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        if (i == TYPE_ONE) {
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.horizontalview1, parent, false)
            return GroceryViewHolder(v)
        } else if (i == TYPE_TWO) {
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.horizontalview2, parent, false)
            return ViewHolder2(v)
        } else if (i == 3) {
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.horizontalview3, parent, false)
            return ViewHolder3(v)
        } else if (i == 4) {
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.horizontalview4, parent, false)
            return ViewHolder4(v)
        } else if (i == 5 || i == 6) {
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.horizontalview5, parent, false)
            return ViewHolder5(v)
        } else if (i == 10) {


            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.recyclerv1_view, parent, false)
            return ViewHolder10(v)


        } else if (i == 11) {


            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.recyclerv2_view, parent, false)
            return ViewHolder11(v)


        } else if (i == 12) {


            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.horizontalview12, parent, false)
            return ViewHolder12(v)


        } else {


            // Any other value, such as 0 or 7, inflates horizontalview3 into a GroceryViewHolder;
            // onBindViewHolder has no branch for such values, so those rows are created but not
            // filled.
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.horizontalview3, parent, false)
            return GroceryViewHolder(v)
        }


    }


    // Reads the item at position from dataList and fills the holder's views; the branch follows
    // holder.itemViewType, which equals i, and each branch casts the holder to the class
    // onCreateViewHolder made for that value. previewImage is dereferenced with !! outside any try
    // block in every branch, so an item with a null previewImage throws out of this method.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        Log.d("position:", position.toString())
        // Type 1 shows the image, title, rating text, genre, year and the rating bar.
        if (holder.itemViewType == 1) {


            val item = dataList[position]

            val utils = AppUtils(context)

            utils.showImage(context, item.previewImage!!, (holder as GroceryViewHolder).imageView)
            holder.txtview.text = item.text
            holder.ratingTxtview.text = item.rating
            holder.categoryTxtview.text = item.genere
            holder.yearTxtview.text = item.year
            // GroceryViewHolder hides this image in its init block; clearing its listener on each
            // bind leaves it with no click action.
            holder.playImageView.setOnClickListener(null)
            // The rating string is parsed to a float for the bar, so "4.5" sets rating to 4.5f. A
            // null rating raises NullPointerException from !!, and non-numeric text raises
            // NumberFormatException. Both are caught here, and the bar keeps its old value, which
            // on a recycled holder is the previous item's.
            try {
                holder.mRatingBar.rating = item.rating!!.toFloat()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else if (holder.itemViewType == 2) {
            // Type 2 fills the same fields as type 1 except the year.
            val holder2 = holder as ViewHolder2
            val item = dataList[position]

            val utils = AppUtils(context)

            utils.showImage(context, item.previewImage!!, holder2.imageView2)
            holder2.txtview2.text = item.text
            holder2.ratingTxtview.text = item.rating
            holder2.categoryTxtview.text = item.genere

            try {
                holder2.mRatingBar.rating = item.rating!!.toFloat()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else if (holder.itemViewType == 3) {

            // Type 3 shows only the image, the title and the genre, which goes into
            // KayaProjectTxtView.
            val item = dataList[position]

            val utils = AppUtils(context)

            utils.showImage(context, item.previewImage!!, (holder as ViewHolder3).imageView3)
            holder.txtview3.text = item.text
            holder.KayaProjectTxtView.text = item.genere

        } else if (holder.itemViewType == 4) {

            val item = dataList[position]

            // Worked example of the rewrite below: for "pic_300x300.jpg" the last dot is at index
            // 11, 11 - 7 = 4, the prefix is "pic_" and the result is "pic_544x544.jpg". The last
            // dot must be at index 7 or later; a shorter name, or one with no dot (lastIndexOf
            // gives -1), makes the end index negative and substring throws.
            val previewImages = item.previewImage
            // Replace the size suffix before the extension with the 544x544 variant
            val imageUrl544 =
                previewImages!!.substring(0, previewImages.lastIndexOf(".") - 7) + "544x544.jpg"
            val utils = AppUtils(context)

            utils.showImage(context, imageUrl544, (holder as ViewHolder4).imageView4)
            // getimages and getimages4 repeat the same prefix computation and are used only in the
            // log lines.
            val getimages =
                previewImages.substring(0, previewImages.lastIndexOf(".") - 7)
            Log.e("getimages", "" + getimages)
            val getimages4 =
                previewImages.substring(0, previewImages.lastIndexOf(".") - 7)
            Log.e("imageUrl544*544", "$getimages4" + "544x544.jpg")
            // After the cast on the showImage line, holder is smart-cast to ViewHolder4, so its
            // fields are reached directly; the remaining fields match type 1.
            holder.txtview4.text = item.text
            holder.ratingTxtview.text = item.rating
            holder.categoryTxtview.text = item.genere
            holder.yearTxtview.text = item.year

            try {

                holder.mRatingBar.rating = item.rating!!.toFloat()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else if (holder.itemViewType == 5 || holder.itemViewType == 6) {

            // Types 5 and 6 show a banner image inside lAds, which is made visible on every bind.
            val item = dataList[position]

            (holder as ViewHolder5).lAds!!.setVisibility(View.VISIBLE)

            val utils = AppUtils(context)

            utils.showImage(context, item.previewImage!!, holder.imageView5)


            // Type 6 is a static banner: its image is disabled and given a plain background color
            // instead of a click action.
            if (holder.itemViewType == 6) {
                holder.imageView5.setEnabled(false)
                holder.imageView5.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.static_banner_clr
                    )
                )
            } else if (holder.itemViewType == 5) {
                // Type 5 enables the image and gives it the gradient background. It then attaches
                // a listener to the image itself, which shows a toast. This listener is separate
                // from the row handler that ViewHolder5 registers on itemView.
                holder.imageView5.setEnabled(true);
                holder.imageView5.setBackgroundResource(R.drawable.banner_gradient);

                // A new listener object is created on every bind and replaces the one set by the
                // previous bind of this holder.
                holder.imageView5.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {

                        Toast.makeText(context, "click", Toast.LENGTH_LONG).show()

                    }
                })

            }


            // Only the last row gets 10 pixels of bottom padding, since setPadding takes pixels.
            // The else branch resets the padding to zero because a recycled holder that was last
            // may now show an earlier row. Example: with 5 items, only position 4 gets the
            // padding.
            if (position == dataList.size - 1)
                holder.lAds!!.setPadding(0, 0, 0, 10)
            else
                holder.lAds!!.setPadding(0, 0, 0, 0)
        } else if (holder.itemViewType == 10) {

            // A non-empty styleIDArray makes type 10 rows show the item's searchKeyword as the
            // title; otherwise they show text, and the image is the same in both cases.
            if (styleIDArray.size > 0) {

                val holder10 = holder as ViewHolder10
                holder10.txtview10.text = dataList[position].searchKeyword

                val utils = AppUtils(context)

                utils.showImage(context, dataList[position].previewImage!!, holder10.img_r_1)
            } else {


                val holder10 = holder as ViewHolder10
                holder10.txtview10.text = dataList[position].text

                val utils = AppUtils(context)

                utils.showImage(context, dataList[position].previewImage!!, holder10.img_r_1)


            }


        } else if (holder.itemViewType == 11) {

            // Type 11 shows only the image and the title.
            val utils = AppUtils(context)

            utils.showImage(context, dataList[position].previewImage!!, (holder as ViewHolder11).img_11)

            holder.txt_title_inside2.text = dataList[position].text


        } else if (holder.itemViewType == 12) {


            // Type 12 fills the type 1 fields except the year, and it adds the item's description.
            val utils = AppUtils(context)

            utils.showImage(context, dataList[position].previewImage!!, (holder as ViewHolder12).img_h8)
            holder.txt_h8.text = dataList[position].text
            Log.d("searchtext", "" + dataList[position].text)
            holder.view1Text2_h8.text = dataList[position].rating
            holder.view1TextE_h8.text = dataList[position].genere
            holder.view1Text4_h8.text = dataList[position].description

            // Same parsing rule as in type 1: a null or non-numeric rating is caught and leaves
            // the bar unchanged.
            try {

                holder.mRatingBar_h8.rating = dataList[position].rating!!.toFloat()
            } catch (e: Exception) {
                e.printStackTrace();
            }

        }

    }

    // Counts dataList, so the row count follows any reassignment of that property.
    override fun getItemCount(): Int {
        return dataList.size
    }

    // Holder for type 1 and for unmatched values of i; idItemImage is looked up through a
    // different R class than the other views.
    inner class GroceryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView!!),
        View.OnClickListener {
        lateinit var imageView: ImageView

        lateinit var txtview: FontTextView
        lateinit var mRatingBar: RatingBar
        lateinit var ratingTxtview: FontTextView

        lateinit var categoryTxtview: FontTextView
        lateinit var yearTxtview: FontTextView
        lateinit var playImageView: ImageView


        init {

            imageView = itemView!!.findViewById(com.app.ooredoo.R.id.idItemImage)
            txtview = itemView.findViewById(R.id.view1Text)
            mRatingBar = itemView.findViewById(R.id.ratingBar)
            ratingTxtview = itemView.findViewById(R.id.view1Text2)
            categoryTxtview = itemView.findViewById(R.id.view1Text4)
            yearTxtview = itemView.findViewById(R.id.view1Text6)
            playImageView = itemView.findViewById(R.id.view1image1)

            // The holder itself handles taps on the whole row.
            itemView.setOnClickListener(this)
            playImageView.setVisibility(View.GONE)
        }

        /**
         * Passes on the tapped view, the contentId of the item at adapterPosition, the adapter's i
         * and an empty string. Nothing is sent when clickListener is null, and each holder below
         * repeats this pattern.
         */
        override fun onClick(view: View?) {

            if (clickListener != null) clickListener!!.onClick(
                view!!,
                dataList[adapterPosition].contentId,
                i, ""
            )
        }
    }

    // Holder for type 2; here view1Text2 holds the title and view1Text222 the rating text, whereas
    // in the type 1 layout view1Text2 holds the rating text.
    inner class ViewHolder2(itemView: View) : RecyclerView.ViewHolder(itemView!!),
        View.OnClickListener {

        internal var imageView2: ImageView
        internal var txtview2: FontTextView

        var mRatingBar: RatingBar

        var ratingTxtview: FontTextView

        var categoryTxtview: FontTextView
        internal var mGridParent: LinearLayout

        init {
            itemView!!.setOnClickListener(this)
            imageView2 = itemView.findViewById(R.id.idItemImage2)
            txtview2 = itemView.findViewById(R.id.view1Text2)
            mGridParent = itemView.findViewById(R.id.GridParent)
            mRatingBar = itemView.findViewById(R.id.ratingBar)
            ratingTxtview = itemView.findViewById(R.id.view1Text222)
            categoryTxtview = itemView.findViewById(R.id.view1Text4)


        }

        override fun onClick(view: View?) {
            if (clickListener != null) clickListener!!.onClick(
                view!!,
                dataList[adapterPosition].contentId,
                i, ""
            )
        }

    }

    // Holder for type 3: image, title and the genre view; taps are passed on as in
    // GroceryViewHolder.
    inner class ViewHolder3(itemView: View) : RecyclerView.ViewHolder(itemView!!),
        View.OnClickListener {

        internal var imageView3: ImageView
        internal var txtview3: FontTextView

        internal var KayaProjectTxtView: FontTextView


        init {
            itemView!!.setOnClickListener(this)
            imageView3 = itemView.findViewById(R.id.idItemImage3)
            txtview3 = itemView.findViewById(R.id.view1Text3)
            KayaProjectTxtView = itemView.findViewById(R.id.textViewKayaProject)

        }

        override fun onClick(view: View?) {
            if (clickListener != null) clickListener!!.onClick(
                view!!,
                dataList[adapterPosition].contentId,
                i, ""
            )
        }

    }


    // Holder for type 4; view1Text2 holds the rating and view1Text4 the title, whereas view1Text4
    // holds the genre in the type 1 layout.
    inner class ViewHolder4(itemView: View) : RecyclerView.ViewHolder(itemView!!),
        View.OnClickListener {


        lateinit var mRatingBar: RatingBar
        lateinit var ratingTxtview: FontTextView
        lateinit var categoryTxtview: FontTextView
        lateinit var yearTxtview: FontTextView
        internal var imageView4: ImageView
        internal var txtview4: FontTextView


        init {
            itemView!!.setOnClickListener(this)

            mRatingBar = itemView.findViewById(R.id.ratingBar)
            ratingTxtview = itemView.findViewById(R.id.view1Text2)
            categoryTxtview = itemView.findViewById(R.id.geneTextView)
            yearTxtview = itemView.findViewById(R.id.yearTextView)
            imageView4 = itemView.findViewById(R.id.idItemImage4)
            txtview4 = itemView.findViewById(R.id.view1Text4)


        }

        override fun onClick(view: View?) {
            if (clickListener != null) clickListener!!.onClick(
                view!!,
                dataList[adapterPosition].contentId,
                i, ""
            )
        }

    }

    // Holder for types 5 and 6; lAds is the container whose visibility and bottom padding
    // onBindViewHolder sets.
    inner class ViewHolder5(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {
        internal lateinit var imageView5: ImageView
        internal lateinit var lAds: LinearLayout

        init {

            itemView.setOnClickListener(this)
            imageView5 = itemView!!.findViewById(R.id.idItemImage_banner)
            lAds = itemView.findViewById(R.id.lAds)
        }

        override fun onClick(view: View?) {
            if (clickListener != null) clickListener!!.onClick(
                view!!,
                dataList[adapterPosition].contentId,
                i, ""
            )
        }

    }

    // Holder for type 10; the title view shows searchKeyword or text, depending on whether
    // styleIDArray is empty.
    inner class ViewHolder10(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {
        internal var txtview10: FontTextView
        internal var img_r_1: ImageView


        init {
            itemView.setOnClickListener(this)
            txtview10 = itemView!!.findViewById(R.id.txt_title_inside1)
            img_r_1 = itemView!!.findViewById(R.id.img_r_1)
        }

        override fun onClick(view: View?) {
            if (clickListener != null) clickListener!!.onClick(
                view!!,
                dataList[adapterPosition].contentId,
                i, ""
            )
        }

    }

    inner class ViewHolder11(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {
        internal lateinit var img_11: ImageView
        internal lateinit var txt_title_inside2: FontTextView


        init {
            itemView.setOnClickListener(this)
            img_11 = itemView!!.findViewById(R.id.img_11)
            txt_title_inside2 = itemView!!.findViewById(R.id.txt_title_inside2)
        }

        override fun onClick(view: View?) {
            if (clickListener != null) clickListener!!.onClick(
                view!!,
                dataList[adapterPosition].contentId,
                i, ""
            )

            // Shown after the forward on every tap, even when clickListener is null.
            Toast.makeText(context, "click11", Toast.LENGTH_SHORT).show()

        }

    }

    // Holder for type 12, the only holder that shows the item's description.
    inner class ViewHolder12(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {
        internal lateinit var img_h8: ImageView
        internal lateinit var txt_h8: FontTextView
        internal lateinit var view1Text4_h8: FontTextView
        internal lateinit var view1Text2_h8: FontTextView
        internal lateinit var view1TextE_h8: FontTextView
        internal lateinit var mRatingBar_h8: RatingBar


        init {
            itemView.setOnClickListener(this)
            img_h8 = itemView!!.findViewById(R.id.idItemImage_h8)
            txt_h8 = itemView!!.findViewById(R.id.txt_h8)
            view1Text4_h8 = itemView!!.findViewById(R.id.view1Text4_h8)
            view1Text2_h8 = itemView!!.findViewById(R.id.view1Text2_h8)
            view1TextE_h8 = itemView!!.findViewById(R.id.view1TextE_h8)
            mRatingBar_h8 = itemView!!.findViewById(R.id.mRatingBar_h8)
        }

        override fun onClick(view: View?) {
            if (clickListener != null) clickListener!!.onClick(
                view!!,
                dataList[adapterPosition].contentId,
                i, ""
            )
        }

    }
}
