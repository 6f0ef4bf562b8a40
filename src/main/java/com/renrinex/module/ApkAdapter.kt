/*
 * Feeds a list widget with installed packages, each row showing the app's label with its icon
 * drawn at 40x40 on the left. Rows are recycled through convertView, with a ViewHolder kept in the
 * view's tag so findViewById runs only when a row is first inflated.
 */
package com.renrinex.module

import android.app.Activity
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.renrinex.R

class ApkAdapter(internal var context: Activity, internal var packageList: List<PackageInfo>, internal var packageManager: PackageManager) : BaseAdapter() {

    override fun getCount(): Int {
        return packageList.size
    }

    override fun getItem(position: Int): Any {
        return packageList[position]
    }

    /**
     * Every row reports id 0, so ids cannot tell rows apart.
     */
    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val layoutInflater = context.layoutInflater
        var p = convertView
        val holder: ViewHolder
        if (p == null) {
            // Inflated without a parent, so layout params on the root of apklist_item are not
            // applied.
            p = layoutInflater.inflate(R.layout.apklist_item, null)
            holder = ViewHolder()
            holder.apkName = p!!.findViewById<View>(R.id.appname) as TextView
            p.tag = holder
        } else {
            holder = p.tag as ViewHolder
        }

        // Icon and label are looked up from the PackageManager on every bind, including for
        // recycled rows.
        val packageInfo = getItem(position) as PackageInfo
        val image = packageManager.getApplicationIcon(packageInfo.applicationInfo)
        val name = packageManager.getApplicationLabel(packageInfo.applicationInfo).toString()
        // setCompoundDrawables uses the drawable's own bounds, so they must be set first; 40 here
        // is pixels, not dp.
        image.setBounds(0, 0, 40, 40)
        holder.apkName!!.setCompoundDrawables(image, null, null, null)
        holder.apkName!!.compoundDrawablePadding = 15
        holder.apkName!!.text = name
        return p
    }

    private class ViewHolder {
        internal var apkName: TextView? = null
    }
}
