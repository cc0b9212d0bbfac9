/*
 * Shows the user's lab orders in a paged list that loads more rows as the user nears the bottom,
 * reloads on swipe, and opens LabDetailPDFActivity on tap. The fragment observes labOrderListLive
 * on the activity-scoped LabViewModel. That LiveData emits either a Pair of orders and a Boolean,
 * which separates a full load from an extra page, or an APIResponseError. The scroll listener and
 * the observer share the ViewModel's islabOrderFetchComplete flag. The listener clears the flag
 * and adds a placeholder row before it requests a page, and the observer sets the flag again after
 * any emission, so one page request runs at a time.
 */
package com.ralvato.phr.mphr.ui.lab

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.FragmentLabOrderListBinding
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.LabOrderDetail
import com.ralvato.phr.mphr.ui.lab.detail_pdf.LabDetailPDFActivity
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class LabOrderListFragment : DaggerFragment() {

    lateinit var binding : FragmentLabOrderListBinding

    @Inject
    lateinit var labOrderListAdapter: LabOrderListAdapter

    lateinit var labViewModel : LabViewModel

    // The last infinite scroll page added to the adapter, so a redelivered page is not added twice.
    private var lastAppendedLabOrderPage: Any? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLabOrderListBinding.inflate(layoutInflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val fragmentContext = requireActivity()

        // The ViewModel is scoped to the activity, so the list state and flags outlive this
        // fragment's view. This is why the initial fetch below runs only when
        // islabOrderListFetched is false.
        labViewModel = ViewModelProvider(fragmentContext).get(LabViewModel::class.java)

        binding.labOrderListRV.apply {
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            adapter = labOrderListAdapter
        }
        binding.labOrderListSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent)

        labViewModel.labOrderListLive.observe(viewLifecycleOwner, Observer {


            if (it != null) {
                when (it) {
                    is Pair<*, *> -> {
                        // True means a full load (initial or swipe refresh) that replaces the
                        // list; false means a further page to append.
                        if (it.second as Boolean) {
                            //Handle Normal Initial loading
                            binding.labOrderListProgress.root.visibility = View.GONE
                            if (binding.labOrderListSwipeRefreshLayout.isRefreshing ) {
                                binding.labOrderListSwipeRefreshLayout.isRefreshing = false
                            }
                            // A zero return from setLabOrderList shows the no-data view instead of
                            // the list.
                            if (labOrderListAdapter.setLabOrderList(it.first as ArrayList<LabOrderDetail>) == 0) {
                                //Show No data Screen
                                binding.labOrderListNoDataTV.root.visibility = View.VISIBLE
                                binding.labOrderListRV.visibility = View.GONE
                            } else {
                                binding.labOrderListNoDataTV.root.visibility = View.GONE
                                binding.labOrderListRV.visibility = View.VISIBLE
                            }
                        } else {
                            //Handling Infinite Scroll response
                            if (it !== lastAppendedLabOrderPage) {
                                // The placeholder row added by the scroll listener comes off
                                // before the page is appended, so the new orders follow the
                                // existing ones.
                                labOrderListAdapter.removeInfiniteScroll()
                                labOrderListAdapter.addLabOrderList(it.first as ArrayList<LabOrderDetail>)
                                lastAppendedLabOrderPage = it
                            }
                        }
                    }
                    is APIResponseError -> {
                        //Ignore Error handling for infinite Scroll
                        binding.labOrderListProgress.root.visibility = View.GONE
                        if (binding.labOrderListSwipeRefreshLayout.isRefreshing ) {
                            binding.labOrderListSwipeRefreshLayout.isRefreshing = false
                        }
                        // The scroll listener clears this flag when it adds a placeholder row, so
                        // a false flag here means that row still needs removing.
                        if (!labViewModel.islabOrderFetchComplete) {
                            labOrderListAdapter.removeInfiniteScroll()
                        }
                        // An error before any successful load leaves nothing to show, so the
                        // no-data view replaces the list; a failed later page keeps the rows
                        // already shown.
                        if (!labViewModel.islabOrderListFetched) {
                            binding.labOrderListNoDataTV.root.visibility = View.VISIBLE
                            binding.labOrderListRV.visibility = View.GONE
                        }
                    }
                }
                // The flag is set after every non-null emission, success or error, which re-arms
                // the scroll trigger below.
                labViewModel.islabOrderFetchComplete = true
            }
        })

        //Initial Loading
        if (!labViewModel.islabOrderListFetched ) {
            labViewModel.fetchLabOrderList(true)
        }

        binding.labOrderListRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {


            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                //Infinite Scrolling
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // This fires once the last visible row is within five of the end: with 20 items,
                // position 15 or later triggers. The zero check keeps an empty list from
                // requesting, and labOrderHasMore stops paging after the last page.
                if (layoutManager.findLastVisibleItemPosition() >= (labOrderListAdapter.itemCount - 5) &&
                    labOrderListAdapter.itemCount != 0 &&
                    labViewModel.islabOrderFetchComplete &&
                    labViewModel.labOrderHasMore
                ) {
                    //In Case: Infinite Scroll is triggered multiple times with RecyclerView addition and removal
                    labViewModel.islabOrderFetchComplete = false
                    labViewModel.fetchLabOrderList(false)
                    // The placeholder row goes in after the request starts, and the observer
                    // removes it when the page or an error arrives.
                    labOrderListAdapter.addInfiniteScroll()
                }
            }
        })

        labOrderListAdapter.setLabOrderClickListener(object : LabOrderListAdapter.LabOrderClickListener {

            override fun onLabOrderClick(labOrderDetail: LabOrderDetail) {
                val intent = Intent(activity, LabDetailPDFActivity::class.java)
                // The detail activity receives fileId under the key labOrderId, and labIsOrder is
                // always true from this list.
                intent.putExtra("labOrderId", labOrderDetail.fileId)
                intent.putExtra("labIsOrder", true)
                intent.putExtra("labOrderName", labOrderDetail.fileName)
                startActivity(intent)
            }
        })

        binding.labOrderListSwipeRefreshLayout.setOnRefreshListener {
            binding.labOrderListSwipeRefreshLayout.isRefreshing = true
            // This requests a full reload, whose Pair carries true, so the observer replaces the
            // list and stops the refresh spinner.
            labViewModel.fetchLabOrderList(true)
        }

    }
}
