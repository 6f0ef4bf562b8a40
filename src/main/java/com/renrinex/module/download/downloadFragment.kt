/*
 * Hosts the download list. When the base fragment builds its view, it adopts the injected
 * presenter as its own and wires the layout's RecyclerView to a downloadAdapter. The adapter
 * receives this fragment, which implements OnRecyclerItemClickListener, as its second argument.
 */
package com.renrinex.module.download

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.renrinex.R
import com.renrinex.adapters.downloadAdapter
import com.renrinex.mvp.Base.BaseMvpFragment
import com.renrinex.mvp.RecycleView.OnRecyclerItemClickListener

import javax.inject.Inject

class downloadFragment : BaseMvpFragment<downloadContract.View, downloadContract.Presenter>(),downloadContract.View,OnRecyclerItemClickListener {
    @Inject
    lateinit var mDownloadPresenter: downloadPresenter
    override lateinit var mPresenter: downloadContract.Presenter
    override fun getLayoutId(): Int {
        return R.layout.fragment_download
    }

    override fun onCreateViewBase(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {

        // mPresenter is lateinit, so reading it before this assignment throws; mDownloadPresenter
        // must already be injected by this point.
        mPresenter = mDownloadPresenter
        // Each view!! and findViewById!! throws if the root view or the RecyclerView is absent.
        // The same RecyclerView is looked up again for every setting.
        view!!.findViewById<RecyclerView>(R.id.recyclerViewDownload)!!.setHasFixedSize(false)
        view!!.findViewById<RecyclerView>(R.id.recyclerViewDownload)!!.layoutManager =
            LinearLayoutManager(activity)
        // The adapter gets the base class's mApplication and this fragment.
        val adapter = downloadAdapter(mApplication, this)
        view!!.findViewById<RecyclerView>(R.id.recyclerViewDownload)!!.adapter = adapter

    }

    override fun showProgress() {
        TODO("not implemented")
    }

    override fun hideProgress() {
        TODO("not implemented")
    }

    override fun onItemClick(position: Int) {
        TODO("not implemented")
    }

    override fun onItemClick(position: Int, value: Int, toString: String) {
        TODO("not implemented")
    }

}
