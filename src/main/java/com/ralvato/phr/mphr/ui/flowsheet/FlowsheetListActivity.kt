/*
 * Shows a paged list of flowsheets loaded through FlowsheetListViewModel, with pull-to-refresh,
 * loading of further pages on scroll, and an error page with retry. The view model's
 * flowsheetListLive emits either a Pair of list and first-page flag, or an APIResponseError, and
 * the observer replaces or appends adapter rows to match. isFlowsheetFetchComplete is shared
 * between the scroll listener and the observer: the listener clears it before asking for a page,
 * and the observer sets it again on any emission, so only one page load runs at a time. Tapping a
 * row opens FlowsheetDataActivity.
 */
package com.ralvato.phr.mphr.ui.flowsheet

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ActivityFlowsheetListBinding
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.Flowsheets
import com.ralvato.phr.mphr.ui.flowsheet.entry.FlowsheetDataActivity
import com.ralvato.phr.mphr.util.MDBaseActivity
import com.ralvato.phr.mphr.util.UIUtil

import javax.inject.Inject

class FlowsheetListActivity : MDBaseActivity() {

    lateinit var binding: ActivityFlowsheetListBinding

    lateinit var flowsheetListViewModel: FlowsheetListViewModel

    @Inject
    lateinit var flowsheetListAdapter: FlowsheetListAdapter

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFlowsheetListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        flowsheetListViewModel =
            ViewModelProvider(this, viewModelFactory).get(FlowsheetListViewModel::class.java)

        UIUtil.applyViewInsertForToolbar(binding.flowsheetListToolbar)
        UIUtil.applyViewInsertForBottomView(binding.flowsheetListMainLayout)

        binding.flowsheetListRV.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.flowsheetListRV.adapter = flowsheetListAdapter

        binding.flowsheetListSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent)

        flowsheetListViewModel.flowsheetListLive.observe(this, Observer {
            if (it != null) {
                if (it is Pair<*, *>) {
                    // A true second element marks a first-page result from the initial load, a
                    // refresh or a retry; false marks an extra page to append.
                    if (it.second as Boolean) {
                        // first fetch
                        binding.flowsheetListProgress.root.visibility = View.GONE
                        if (binding.flowsheetListSwipeRefreshLayout.isRefreshing)
                            binding.flowsheetListSwipeRefreshLayout.isRefreshing = false
                        val layoutManager = binding.flowsheetListRV.layoutManager as LinearLayoutManager
                        // The list is being replaced, so the view returns to the top instead of
                        // keeping an offset into the old rows.
                        layoutManager.scrollToPositionWithOffset(0, 0)

                        // A zero return from setFlowsheetList switches to the no-data view;
                        // otherwise the list is shown and the background check runs.
                        if (flowsheetListAdapter.setFlowsheetList(it.first as ArrayList<Flowsheets>) == 0) {
                            binding.flowsheetListNoDataTV.root.visibility = View.VISIBLE
                            binding.flowsheetListRV.visibility = View.GONE
                        } else {
                            binding.flowsheetListNoDataTV.root.visibility = View.GONE
                            binding.flowsheetListRV.visibility = View.VISIBLE
                            checkToShowBgImage()
                        }
                    } else {
                        // got more
                        flowsheetListAdapter.removeInfiniteScroll()
                        // The loading row that the scroll listener added has been removed just
                        // above, so the new page goes directly after the last real row.
                        flowsheetListAdapter.addFlowsheetList(it.first as ArrayList<Flowsheets>)
                    }
                }
                else if (it is APIResponseError) {
                    binding.flowsheetListProgress.root.visibility = View.GONE
                    if (binding.flowsheetListSwipeRefreshLayout.isRefreshing)
                        binding.flowsheetListSwipeRefreshLayout.isRefreshing = false
                    // A failed extra page must still drop the loading row that the scroll listener
                    // added.
                    if (flowsheetListViewModel.isFlowsheetListFetched && !flowsheetListViewModel.isFlowsheetFetchComplete)
                        flowsheetListAdapter.removeInfiniteScroll()
                    // The error page appears only when no list has been shown yet; a failed later
                    // page keeps the rows already loaded.
                    if(!flowsheetListViewModel.isFlowsheetListFetched) {
                        // error
                        binding.flowsheetListNoDataTV.root.visibility = View.GONE
                        binding.flowsheetListRV.visibility = View.GONE
                        binding.flowsheetListErrorPage.root.visibility = View.VISIBLE
                    }
                }
                // Set after every non-null emission, errors included, so that scrolling can
                // trigger the next page request.
                flowsheetListViewModel.isFlowsheetFetchComplete = true
            }
        })

        // Skips the first request when the view model already reports a fetched list.
        if (!flowsheetListViewModel.isFlowsheetListFetched)
            flowsheetListViewModel.fetchFlowsheetList(true)

        flowsheetListAdapter.setFlowsheetListSelectListener(object : FlowsheetListAdapter.FlowsheetListSelectListener {
            override fun onFlowsheetListClick(flowsheets: Flowsheets) {
                val intent = Intent(this@FlowsheetListActivity, FlowsheetDataActivity::class.java)
                // The whole flowsheet goes to the next screen as the string from its toString
                // property, with practiceId as a separate extra.
                intent.putExtra("flowsheetListSelect", flowsheets.toString)
                intent.putExtra("practiceId", flowsheets.practiceId)
                startActivity(intent)
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
        })

        binding.flowsheetListRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                Log.d("messageIbListItemCount", flowsheetListAdapter.itemCount.toString())
                Log.d("messageIbListComplete", flowsheetListViewModel.isFlowsheetFetchComplete.toString())
                // Loads when the last visible row is within five of the end. For example, with 20
                // rows it fires at position 14 or later, since 14 + 1 >= 15. It also needs a
                // non-empty list and no load in flight.
                if (lastVisibleItemPosition + 1 >= flowsheetListAdapter.itemCount - 5 && flowsheetListAdapter.itemCount != 0 && flowsheetListViewModel.isFlowsheetFetchComplete) {
                    // have to fetch
                    if (flowsheetListViewModel.flowsheetHasMore) {
                        Log.d("scroll", "now")
                        // Cleared before the request, so the many onScrolled calls during one
                        // fling cannot start duplicate loads.
                        flowsheetListViewModel.isFlowsheetFetchComplete = false
                        flowsheetListAdapter.addInfiniteScroll()
                        flowsheetListViewModel.fetchFlowsheetList(false)
                    }
                }
            }
        })

        // Requests the first page again; the observer stops the spinner when the result or an
        // error arrives.
        binding.flowsheetListSwipeRefreshLayout.setOnRefreshListener {
            binding.flowsheetListSwipeRefreshLayout.isRefreshing = true
            flowsheetListViewModel.fetchFlowsheetList(true)
        }

        binding.flowsheetListBackBtn.setOnClickListener {
            onBackPressed()
        }

        binding.flowsheetListErrorPage.errorPageTryAgainBtn.setOnClickListener {
            binding.flowsheetListErrorPage.root.visibility = View.GONE
            refreshData()
        }
    }

    /**
     * Clearing isFlowsheetListFetched lets another failure show the error page again, and the
     * progress view covers the gap until the observer hides it.
     */
    private fun refreshData() {
        flowsheetListViewModel.isFlowsheetListFetched = false
        flowsheetListViewModel.isFlowsheetFetchComplete = false
        binding.flowsheetListProgress.root.visibility = View.VISIBLE
        flowsheetListViewModel.fetchFlowsheetList(true)
    }


    /**
     * Shows the background layout when the list is shorter than two thirds of the screen height
     * minus the action bar. For example, a 1920 px screen with a 168 px bar gives (1920 - 168) * 2
     * / 3 = 1168 px.
     */
    private fun checkToShowBgImage() {
        val screenHeight = UIUtil.getScreenHeight(this)

        var actionbarHeight = 0
        val tv = TypedValue()
        if (theme.resolveAttribute(android.R.attr.actionBarSize, tv, true))
            actionbarHeight = TypedValue.complexToDimensionPixelSize(tv.data,resources.displayMetrics)

        val viewHeight: Int = (screenHeight - actionbarHeight)*2/3

        // The list height is known only after layout, so it is read in a one-time global layout
        // callback that removes itself first.
        binding.flowsheetListRV.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    try {
                        binding.flowsheetListRV?.viewTreeObserver?.removeOnGlobalLayoutListener(this)

                        val rvHeight = binding.flowsheetListRV.height
                        Log.d("MDHPBgHeights", "viewHeight -> $viewHeight ; rvHeight -> $rvHeight")
                        if (rvHeight < viewHeight) {
                            binding.flowsheetListBgLayout.visibility = View.VISIBLE
                        } else {
                            binding.flowsheetListBgLayout.visibility = View.GONE
                        }
                    } catch (e: Exception) {
                    }
                }
            })
    }

    /**
     * The fade replaces the default exit animation and matches the slide used when opening a
     * flowsheet.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }
}
