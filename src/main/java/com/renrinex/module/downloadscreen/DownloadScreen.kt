/*
 * Shows installed apps as a download list. When the view is created, it sets up the host
 * activity's toolbar and collects the user-installed packages whose version name starts with
 * I2CAPP. It binds them to a DownloadAdapter together with the full package list. getInstalledApps
 * must run before the adapter is built, because it is what assigns the lateinit packs. An empty
 * result hides the list and shows a prompt whose explore button goes to the home fragment;
 * otherwise a subtitle reports how many apps matched.
 */
package com.renrinex.module.downloadscreen

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.elisalat.utils.FontTextView
import com.app.elisalat.utils.ProgressBarHandler
import com.renrinex.R
import com.renrinex.module.home.TabsActivity
import com.renrinex.mvp.Base.BaseFragment

import javax.inject.Inject

class DownloadScreen : BaseFragment() {
    lateinit var packs: List<PackageInfo>
    lateinit var adapter: DownloadAdapter
    private val appname = ""
    private val pname = ""
    private val versionName = ""
    private var icon: Drawable? = null
    private var versionCode: Int = 0
    @Inject
    lateinit var mProgressBarHandler: ProgressBarHandler
    private var downloadAppList = ArrayList<DownloadAppList>()

    override fun getLayoutId(): Int {
        return R.layout.download_screen_list
    }

    override fun onCreateViewBase(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) {

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar, sub-button and back image belong to the activity, not this fragment's
        // layout, so they are looked up through activity!!, which throws if the fragment is
        // detached.
        activity!!.findViewById<FontTextView>(R.id.txtToolbar).text = resources.getString(R.string.donwload_titile)
        activity!!.findViewById<FontTextView>(R.id.txtToolbar).visibility = View.VISIBLE
        activity!!.findViewById<LinearLayout>(R.id.buttonSub1).visibility = View.GONE
        activity!!.findViewById<ImageView>(R.id.idItemImage_bck).setOnClickListener {
            activity?.onBackPressed()
        }

        val pm = activity?.packageManager!!
        Log.d("list", "sbcjbsd" + pm.getInstalledPackages(PackageManager.GET_META_DATA))
        val download_listview = view.findViewById(R.id.download_listview) as RecyclerView
        val ll_download = view.findViewById(R.id.ll_download) as LinearLayout
        val uppertext = view.findViewById(R.id.uppertext) as FontTextView
        val btn_Explore = view.findViewById(R.id.btn_Explore) as FontTextView
        // The cast throws ClassCastException if this fragment is hosted by any activity other than
        // TabsActivity.
        btn_Explore.setOnClickListener { (activity as TabsActivity).homefragment() }
        // This call must come before the adapter is built, because it assigns packs.
        val downloadAppList = getInstalledApps()
        download_listview.layoutManager = LinearLayoutManager(context)
        // packs holds every installed package, system apps and non-matching apps included, not
        // just the entries in downloadAppList.
        val adapter = DownloadAdapter(context!!, downloadAppList, packs)
        download_listview.layoutManager = LinearLayoutManager(context)
        download_listview.adapter = adapter

        // Example: three matching apps give subtitle1, then " 3 ", then subtitle2; zero apps take
        // the else branch instead.
        if (downloadAppList.size > 0) {
            download_listview.visibility = View.VISIBLE
            ll_download.visibility = View.GONE
            uppertext.visibility = View.VISIBLE
            uppertext.text = resources.getString(R.string.download_subtitile1) + " " +
                    downloadAppList.size + " " +
                    resources.getString(R.string.download_subtitile2);
        } else {
            download_listview.visibility = View.GONE
            ll_download.visibility = View.VISIBLE
            uppertext.visibility = View.GONE
        }

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    // Lists the installed non-system apps whose version name starts with "I2CAPP"
    private fun getInstalledApps(): ArrayList<DownloadAppList> {
        val downloadAppList = ArrayList<DownloadAppList>()
        // Flag 0 asks only for basic PackageInfo. The !! throws if the fragment has no activity.
        packs = activity?.packageManager?.getInstalledPackages(0)!!
        for (i in 0 until packs.size) {
            val p = packs[i]
            if (!isSystemPackage(p)) {
                // Label and icon are loaded for each non-system package, even ones the version
                // filter later drops.
                val appName = p.applicationInfo.loadLabel(activity?.packageManager).toString()
                val icon = p.applicationInfo.loadIcon(activity?.packageManager)
                val versionName = p.versionName
                val versionCode = p.versionCode
                val appName1 = p.packageName
                Log.d("versionname", "versionname   $versionName")
                Log.d("versioncode", "versioncode   $versionCode")
                Log.d("appName", "appName   $appName1")

                // A package without a version name is skipped instead of being dereferenced.
                if (versionName != null)

                {
                    // The match is case-sensitive and anchored at the start: "I2CAPP-1.0" passes,
                    // while "i2capp-1.0" and "v-I2CAPP" do not.
                    if (versionName.startsWith("I2CAPP"))
                    downloadAppList.add(DownloadAppList(appName, icon, p.packageName))

                }
            }
        }
        return downloadAppList
    }

    private fun isSystemPackage(pkgInfo: PackageInfo): Boolean {
        // Kotlin's infix and binds tighter than !=, so this reads as (flags and FLAG_SYSTEM) != 0
        // and tests only the system bit.
        return pkgInfo.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM != 0
    }
}
