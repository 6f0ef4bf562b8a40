/*
 * Shows a list of apps as icon-and-name rows in a RecyclerView and launches the app that is
 * tapped. Each row is inflated from adapter_download_item, and its holder looks up both views
 * once. Binding reads the DownloadAppList at the row's position.
 */
package com.renrinex.module.downloadscreen

import android.content.Context
import android.content.pm.PackageInfo
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renrinex.R

/**
 * The installed store apps; tapping one opens it.
 */
class DownloadAdapter(private val context: Context, private val apps: ArrayList<DownloadAppList>, private val packs: List<PackageInfo>) :
        RecyclerView.Adapter<DownloadAdapter.AppHolder>() {

    class AppHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.app_icon)
        val name: TextView = view.findViewById(R.id.app_name)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            AppHolder(LayoutInflater.from(context).inflate(R.layout.adapter_download_item, parent, false))

    override fun getItemCount() = apps.size

    override fun onBindViewHolder(holder: AppHolder, position: Int) {
        val app = apps[position]
        holder.icon.setImageDrawable(app.icon)
        holder.name.text = app.appName
        // The listener is set again on every bind, so a recycled row launches the app now bound to
        // it. When the package has no launch intent, the tap does nothing.
        holder.itemView.setOnClickListener {
            context.packageManager.getLaunchIntentForPackage(app.packageName)?.let { context.startActivity(it) }
        }
    }
}
