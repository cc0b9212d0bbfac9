/*
 * Shows a paged, pull-to-refresh list of receipts backed by the activity-scoped BillingViewModel,
 * and opens a detail screen when a receipt is tapped. The view model's receiptListLive emits
 * either a Pair of receipts and a flag, or an APIResponseError. A true flag replaces the whole
 * list; a false flag appends a page in place of the loading row. Paging is gated by
 * isReceiptFetchComplete: the scroll listener clears it and adds a loading row before fetching,
 * and the observer sets it again on any emission. Retry and refreshData clear both fetched flags
 * and reload from the first page.
 */
package com.ralvato.phr.mphr.ui.billing

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.FragmentReceiptBinding
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.PHRReceipts
import com.ralvato.phr.mphr.ui.billing.billingDetail.BillingDetailActivity
import com.ralvato.phr.mphr.util.BuildUtil
import com.ralvato.phr.mphr.util.RefreshDataListener
import com.ralvato.phr.mphr.util.UIUtil

import dagger.android.support.DaggerFragment

import javax.inject.Inject

class ReceiptFragment : DaggerFragment(), RefreshDataListener {

    /**
     * Supplied through ReceiptFragmentModule, which creates a new adapter for each injection.
     */
    @Inject
    lateinit var receiptListAdapter: ReceiptListAdapter
    lateinit var binding: FragmentReceiptBinding
    lateinit var billingViewModel: BillingViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentReceiptBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is scoped to the activity, so it and its flags outlive this fragment's
        // view.
        billingViewModel = ViewModelProvider(requireActivity()).get(BillingViewModel::class.java)

        binding.receiptListRV.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.receiptListRV.adapter = receiptListAdapter

        binding.receiptListSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent)

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so binding
        // is not touched after that point.
        billingViewModel.receiptListLive.observe(viewLifecycleOwner) {
            if (it != null) {

                if (it is Pair<*, *>) {

                    val data = it as Pair<ArrayList<PHRReceipts>, *>
                    // true means a first page or refresh that replaces everything; false means a
                    // later page.
                    val isRefreshComplete = data.second as Boolean

                    if (isRefreshComplete) {

                        if (binding.receiptListSwipeRefreshLayout.isRefreshing) {
                            binding.receiptListSwipeRefreshLayout.isRefreshing = false
                        }

                        binding.receiptListProgress.root.visibility = View.GONE
                        binding.receiptListErrorPageLayout.root.visibility = View.GONE
                        // The returned row count decides between the no-data text and the list; a
                        // count of 0 shows the empty text.
                        val setNumber = receiptListAdapter.setReceiptList(data.first)
                        if (setNumber == 0) {
                            binding.receiptListNoDataTV.root.visibility = View.VISIBLE
                            binding.receiptListRV.visibility = View.GONE
                        } else {
                            binding.receiptListNoDataTV.root.visibility = View.GONE
                            binding.receiptListRV.visibility = View.VISIBLE
                            checkToShowBgImage()
                        }
                    } else {

                        // The loading row added by the scroll listener must come off before the
                        // page is appended, or it would sit between pages.
                        receiptListAdapter.removeInfiniteScroll()
                        receiptListAdapter.addReceiptList(data.first)
                    }

                } else if (it is APIResponseError) {

                    binding.receiptListProgress.root.visibility = View.GONE
                    if (binding.receiptListSwipeRefreshLayout.isRefreshing) {
                        binding.receiptListSwipeRefreshLayout.isRefreshing = false
                    }
                    // If a list was already fetched, an error leaves the current rows on screen
                    // instead of showing the error page.
                    if(!billingViewModel.isreceiptListFetched) {

                        binding.receiptListNoDataTV.root.visibility = View.GONE
                        binding.receiptListRV.visibility = View.GONE
                        binding.receiptListErrorPageLayout.root.visibility = View.VISIBLE
                    }
                }

                // This is set on every non-null emission, success or error, so the next scroll can
                // start another fetch.
                billingViewModel.isReceiptFetchComplete = true
            }
        }

        // The fetch runs only on first show. A recreated view gets the last value that LiveData
        // redelivers to the new observer.
        if(!billingViewModel.isreceiptListFetched) {
            billingViewModel.fetchReceiptsList(true)
        }

        binding.receiptListRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager

                // Triggers when the last visible position is within five of the end (with 20 rows,
                // position 15 or later), and only if rows exist, no fetch is in flight and more
                // pages remain. Clearing isReceiptFetchComplete before fetching stops repeated
                // scroll events from starting duplicate fetches.
                if (layoutManager.findLastVisibleItemPosition() >= receiptListAdapter.itemCount - 5
                    && receiptListAdapter.itemCount != 0 && billingViewModel.isReceiptFetchComplete
                    && billingViewModel.receiptHasMore) {
                    Log.d("scroll", "now")
                    billingViewModel.isReceiptFetchComplete = false
                    billingViewModel.fetchReceiptsList(false)
                    // The observer's false-flag branch removes this loading row when the next page
                    // arrives.
                    receiptListAdapter.addInfiniteScroll()
                }
            }
        })

        receiptListAdapter.setReceiptSelectListener(object :
            ReceiptListAdapter.ReceiptSelectListener {

            override fun onReceiptSelect(phrReceipts: PHRReceipts) {

                billingViewModel.isUpdateCountCallBackSent = true
                val intent = Intent(context, BillingDetailActivity::class.java)
                // The detail activity receives billingType 2 and the receipt id as extras.
                intent.putExtra("billingType", 2L)
                intent.putExtra("phrReceiptId", phrReceipts.phrReceiptId)
                startActivity(intent)
                requireActivity().overridePendingTransition(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left
                )
            }
        })

        // The spinner stays on until the observer sees either the result or an error.
        binding.receiptListSwipeRefreshLayout.setOnRefreshListener {
            binding.receiptListSwipeRefreshLayout.isRefreshing = true
            billingViewModel.fetchReceiptsList(true)
        }

        // Clearing isreceiptListFetched lets a repeated failure show the error page again, and
        // clearing isReceiptFetchComplete holds off paging until the reload answers.
        binding.receiptListErrorPageLayout.errorPageTryAgainBtn.setOnClickListener {

            billingViewModel.isreceiptListFetched = false
            billingViewModel.isReceiptFetchComplete = false
            binding.receiptListErrorPageLayout.root.visibility = View.GONE
            binding.receiptListProgress.root.visibility = View.VISIBLE
            binding.receiptListRV.visibility = View.GONE
            billingViewModel.fetchReceiptsList(true)
        }
    }

    /**
     * Unlike pull-to-refresh, this hides the list behind the progress view until the reload
     * answers.
     */
    override fun refreshData() {

        billingViewModel.isreceiptListFetched = false
        billingViewModel.isReceiptFetchComplete = false

        binding.receiptListProgress.root.visibility = View.VISIBLE
        binding.receiptListRV.visibility = View.GONE

        billingViewModel.fetchReceiptsList(true)
    }


    /**
     * Shows the background layout only when the list is shorter than a threshold, and always hides
     * it in custom app builds.
     */
    private fun checkToShowBgImage() {

        if(!BuildUtil.isCustomApp()) {
            val displayHeight = UIUtil.getScreenHeight(activity)

            val value = TypedValue()
            var actionBarHeight = 0
            // If the theme does not resolve actionBarSize, the action bar height stays 0.
            if (requireActivity().theme.resolveAttribute(
                    android.R.attr.actionBarSize,
                    value,
                    true
                )
            )
                actionBarHeight =
                    TypedValue.complexToDimensionPixelSize(value.data, resources.displayMetrics)

            // Threshold: three fifths of the screen height left after two action bar heights
            val viewHeight = ((displayHeight - (2 * actionBarHeight)) * 3) / 5

            // The height is read after the next layout pass, when the list has its laid-out size,
            // and the listener removes itself so it runs once. For example, a 2000 px screen with
            // a 150 px action bar gives (2000 − 300) × 3 / 5 = 1020 px, so a list 900 px tall
            // shows the background.
            binding.receiptListRV.viewTreeObserver
                .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        try {
                            binding.receiptListRV?.viewTreeObserver
                                ?.removeOnGlobalLayoutListener(this)

                            val rvHeight = binding.receiptListRV.height
                            Log.d(
                                "MDHPBgHeights",
                                "viewHeight -> $viewHeight ; rvHeight -> $rvHeight"
                            )

                            if(rvHeight < viewHeight) {
                                binding.receiptListBgLayout.visibility = View.VISIBLE
                            } else {
                                binding.receiptListBgLayout.visibility = View.GONE
                            }
                        } catch (e: Exception) {
                        }
                    }
                })
        } else {
            binding.receiptListBgLayout.visibility = View.GONE
        }
    }
}
