/*
 * Creates one row per entry in imagesArray, each inflated from horizontalview3. The holder keeps
 * no child views and binding writes nothing, so each row shows the layout exactly as inflated.
 */
package com.renrinex.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renrinex.R

class MainViewLinear_Adapter2(private val imagesArray: Array<Int>, private val titleArray: Array<String>,internal var context: Context,private val styleID:ArrayList<Int>) : RecyclerView.Adapter<MainViewLinear_Adapter2.GroceryViewHolder>() {

    private val TYPE_ONE = 1
    private val TYPE_TWO = 2
    private val TYPE_THREE = 2
    private val TYPE_FOUR = 2
    private val TYPE_FIVE= 2

    /**
     * viewType is not read, so every row uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroceryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.horizontalview3, parent, false)

        return GroceryViewHolder(view)
    }

    /**
     * Only imagesArray's size sets the count; an empty array shows no rows.
     */
    override fun getItemCount(): Int {
        return imagesArray.size
    }


    override fun onBindViewHolder(holder: GroceryViewHolder, position: Int) {

    }
    inner class GroceryViewHolder(view: View) : RecyclerView.ViewHolder(view)


}
