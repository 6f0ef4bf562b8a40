/*
 * Builds a horizontal row of star images for a fractional rating: whole stars are full, one
 * partial star stands for any remainder, and the rest are empty. The star count, rating and gap
 * come from CustomRatingBar XML attributes or from the public properties. Only assigning rating
 * rebuilds the row, because changing totalCount or Space alone never calls init.
 */
package com.app.elisalat.utils

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.content.res.AppCompatResources

import com.app.etisalat.utils.R

class RatingBar : LinearLayout {

    var rating: Float = 0f
        set(rating) {
            field = rating
            init(totalCount, rating, Space)
        }

    var totalCount: Int = 0
    var Space: Int = 0

    constructor(context: Context) : super(context)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomRatingBar, 0, defStyleAttr)
        totalCount = typedArray.getInt(R.styleable.CustomRatingBar_TotalStar, 5)
        // Assigning rating runs its setter, which builds the stars while Space is still 0. The
        // init call below rebuilds them with the real gap.
        rating = typedArray.getFloat(R.styleable.CustomRatingBar_Rating, 0.0f)
        Space = typedArray.getInt(R.styleable.CustomRatingBar_space, 0)
        init(totalCount, rating, Space)
    }


    fun init(totalCount: Int, rating: Float, space: Int) {
        val full = rating.toInt()
        // For a rating of 3.5 out of 5, full is 3, partial is 1 and empty is 1, so stars 1 to 3
        // are full, star 4 is partial and star 5 is empty. A rating above totalCount shows every
        // star full.
        val partial = if (rating % 1 != 0f) 1 else 0
        val empty = totalCount - (full + partial)
        removeAllViews()
        for (i in 1..totalCount) {
            val star = ImageView(context)
            if (i <= full)
                star.setImageDrawable(
                    AppCompatResources.getDrawable(
                        context,
                        R.drawable.stars_full
                    )
                )
            else if (i == full + partial)
                star.setImageDrawable(
                    AppCompatResources.getDrawable(
                        context,
                        R.drawable.stars_partial
                    )
                )
            else if (i <= full + partial + empty)
                star.setImageDrawable(
                    AppCompatResources.getDrawable(
                        context,
                        R.drawable.stars_none
                    )
                )
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Gaps go only between stars and never after the last one.
            if (i != totalCount)
                params.setMargins(0, 0, space, 0)
            else
                params.setMargins(0, 0, 0, 0)
            star.layoutParams = params
            addView(star)
        }
        invalidate()
    }

}
