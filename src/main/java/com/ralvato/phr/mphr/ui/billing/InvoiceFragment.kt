/*
 * Shows the user's bills as a paged list that loads more as they scroll, with the data held in a
 * BillingViewModel shared with the host activity. The view model emits either a Pair of a bill
 * list and a first-page flag, or an APIResponseError. The observer switches between the progress,
 * empty, error and list views and then marks the fetch complete. Scrolling near the end asks for
 * the next page only when the last fetch has finished and the view model reports more, so page
 * requests never overlap. Pull-to-refresh, the retry button and refreshData all reload the first
 * page, and tapping a bill opens a detail screen through the activity's result launcher.
 */
package com.ralvato.phr.mphr.ui.billing

import android.annotation.SuppressLint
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
import com.ralvato.phr.mphr.databinding.FragmentInvoiceBinding
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.PHRBills
import com.ralvato.phr.mphr.ui.billing.billingDetail.BillingDetailActivity
import com.ralvato.phr.mphr.util.BuildUtil
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.RefreshDataListener
import com.ralvato.phr.mphr.util.UIUtil
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class InvoiceFragment : DaggerFragment(), RefreshDataListener {

    /**
     * Obtained from the activity's ViewModelProvider in onViewCreated, so it outlives this view
     * and its fetched flags survive view recreation.
     */
    lateinit var billingViewModel: BillingViewModel

    /**
     * Injected through InvoiceFragmentModule, which builds a new adapter on each provision.
     */
    @Inject
    lateinit var invoiceListAdapter: InvoiceListAdapter

    /**
     * Assigned in onCreateView; every other method reads it, so none may run before the view
     * exists.
     */
    private lateinit var binding: FragmentInvoiceBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; the fragment manager attaches the returned root.
        val binding = FragmentInvoiceBinding.inflate(layoutInflater)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        billingViewModel = ViewModelProvider(requireActivity()).get(BillingViewModel::class.java)

        binding.invoiceListRV.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.invoiceListRV.adapter = invoiceListAdapter

        binding.invoiceListSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent)
        binding.invoiceListErrorPageLayout.root.visibility = View.GONE

        // Null emissions are ignored entirely, leaving isInvoiceFetchComplete as it was.
        billingViewModel.invoiceListLive.observe(viewLifecycleOwner, {
            if (it != null) {
                if (it is Pair<*, *>) {
                    // Check if its primary invoice list or new pages of list
                    val isPrimary = it.second as Boolean
                    // A first-page result replaces the adapter contents, and the count returned by
                    // setInvoiceList decides between the empty text and the list.
                    if (isPrimary) {
                        binding.invoiceListProgress.root.visibility = View.GONE
                        if (binding.invoiceListSwipeRefreshLayout.isRefreshing)
                            binding.invoiceListSwipeRefreshLayout.isRefreshing = false
                        binding.invoiceListErrorPageLayout.root.visibility = View.GONE
                        val invoiceSize = invoiceListAdapter.setInvoiceList(it.first as ArrayList<PHRBills>)
                        if (invoiceSize == 0) {
                            binding.invoiceListNoDataTV.root.visibility = View.VISIBLE
                            binding.invoiceListRV.visibility = View.GONE
                        } else {
                            binding.invoiceListNoDataTV.root.visibility = View.GONE
                            binding.invoiceListRV.visibility = View.VISIBLE
                            checkToShowBgImage()
                        }
                    } else {
                        // A later page first removes the loading row added by the scroll listener,
                        // then appends its bills.
                        invoiceListAdapter.removeInfiniteScroll()
                        invoiceListAdapter.addInvoiceList(it.first as ArrayList<PHRBills>)
                    }
                } else if (it is APIResponseError) {
                    // error Failure
                    binding.invoiceListProgress.root.visibility = View.GONE
                    if (binding.invoiceListSwipeRefreshLayout.isRefreshing)
                        binding.invoiceListSwipeRefreshLayout.isRefreshing = false
                    // The error page takes over only when no list has been fetched yet; otherwise
                    // the current rows stay on screen and only the spinners stop.
                    if (!billingViewModel.isinvoiceListFetched) {
                        binding.invoiceListNoDataTV.root.visibility = View.GONE
                        binding.invoiceListRV.visibility = View.GONE
                        binding.invoiceListErrorPageLayout.root.visibility = View.VISIBLE
                    }
                }
                // Set after both success and error, which re-enables the scroll listener, so
                // scrolling again after a failed page retries it.
                billingViewModel.isInvoiceFetchComplete = true
            }
        })

        // Skipped when the shared view model already holds data; LiveData then redelivers its last
        // value to the new observer.
        if (!billingViewModel.isinvoiceListFetched) {
            billingViewModel.fetchInvoiceList(true)
        }

        binding.invoiceListRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val lastItemPosition = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                // With 20 items, reaching position 15 triggers a load. The non-zero check matters
                // because an empty list reports position -1, and -1 >= 0 - 5 would otherwise hold.
                if ((lastItemPosition >= invoiceListAdapter.itemCount - 5) && (invoiceListAdapter.itemCount != 0)) {
                    // Check if fetch complete
                    if (billingViewModel.isInvoiceFetchComplete) {
                        if (billingViewModel.invoiceHasMore) {
                            // Cleared before fetching so further onScrolled calls during the load
                            // do nothing until the observer sets it again.
                            billingViewModel.isInvoiceFetchComplete = false
                            billingViewModel.fetchInvoiceList(false)
                            // Adds the loading row, which stays until the next non-first-page
                            // result removes it.
                            invoiceListAdapter.addInfiniteScroll()
                        }
                    }
                }
            }
        })

        invoiceListAdapter.setInvoiceSelectListener(object : InvoiceListAdapter.InvoiceSelectListener {
            override fun onInvoiceSelect(phrBill: PHRBills) {
                val intent = Intent(context, BillingDetailActivity::class.java)
                intent.putExtra("billingType", 1L)

                intent.putExtra("billingIsStatement", phrBill.isStatement)
                // Statements send statementId and ordinary bills send phrBillId under the same
                // key, and billingIsStatement tells the receiver which it is.
                intent.putExtra("phrBillId", if (phrBill.isStatement) phrBill.statementId else phrBill.phrBillId)

                // Payment extras are added only for a valid amount and an isPaid of exactly false;
                // a null isPaid skips them, just as true does.
                if (ModelUtil.isAmountValid(phrBill.amount)) {
                    if (phrBill.isPaid == false) {
                        val dueAndPaymentRequestedPair = ModelUtil.getDueAndPaymentRequested(phrBill)
                        // The due amount is the second element of the pair from
                        // getDueAndPaymentRequested.
                        val dueAmount = dueAndPaymentRequestedPair.second as String
                        intent.putExtra("billingIsPaymentRequested", true)
                        intent.putExtra("billingDate", phrBill.billDate?.toString(ModelUtil.charmDisplayDateFormat()))
                        intent.putExtra("billingFacilityName", phrBill.facility?.facilityName)
                        intent.putExtra("billingPaymentReqAmt", dueAmount)
                        intent.putExtra("billingPaymentReqCurrency", phrBill.practiceCurrencySymbol)
                        intent.putExtra("billingInvoiceNum", phrBill.billNumber)
                        intent.putExtra("billingPracticeId", phrBill.practiceId)
                        intent.putExtra("billingFacilityId", phrBill.facility?.facilityId)
                        intent.putExtra("billingPaymentGateway", phrBill.paymentGateway)
                        // A null memberId becomes "" so the extra is always a String.
                        intent.putExtra("billingMemberId", phrBill.memberId ?: "")
                    }
                }

                // The launch happens only under BillingActivity, where the result is handled, but
                // the transition override below runs in any host.
                if (requireActivity() is BillingActivity) {
                    (requireActivity() as BillingActivity).resultLauncher.launch(intent)
                }
                requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
        })

        binding.invoiceListSwipeRefreshLayout.setOnRefreshListener {
            // Refresh keeps the fetched flags, so an error during refresh leaves the existing list
            // visible instead of showing the error page.
            binding.invoiceListSwipeRefreshLayout.isRefreshing = true
            billingViewModel.fetchInvoiceList(true)
        }

        binding.invoiceListErrorPageLayout.errorPageTryAgainBtn.setOnClickListener {
            // Both flags are cleared so that a failure shows the error page again and paging stays
            // blocked until the first page arrives.
            billingViewModel.isinvoiceListFetched = false
            billingViewModel.isInvoiceFetchComplete = false
            binding.invoiceListErrorPageLayout.root.visibility = View.GONE
            binding.invoiceListProgress.root.visibility = View.VISIBLE
            binding.invoiceListRV.visibility = View.GONE
            billingViewModel.fetchInvoiceList(true)
        }
    }

    override fun refreshData() {
        // Resets state like the retry button, but any error page is left showing until a
        // first-page result hides it.
        billingViewModel.isInvoiceFetchComplete = false
        billingViewModel.isinvoiceListFetched = false
        binding.invoiceListProgress.root.visibility = View.VISIBLE
        binding.invoiceListRV.visibility = View.GONE
        billingViewModel.fetchInvoiceList(true)
    }

    // Shows the background image when the list takes less than three fifths of the space below the action bars
    @SuppressLint("ClickableViewAccessibility")
    private fun checkToShowBgImage() {
        // Custom app builds never show the background image.
        if (!BuildUtil.isCustomApp()) {
            val screenHeight = UIUtil.getScreenHeight(activity)
            val tv = TypedValue()
            var actionBarHeight = 0
            if (requireActivity().theme.resolveAttribute(android.R.attr.actionBarSize, tv, true))
                actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, resources.displayMetrics)
            // Example: a 2000 px screen and a 150 px action bar give ((2000 - 300) * 3) / 5 = 1020
            // px, truncated by integer division. If the attribute does not resolve, the action bar
            // counts as 0.
            val viewHeight = ((screenHeight - (actionBarHeight * 2)) * 3) / 5
            // The height is read after the next layout pass because the list was just made visible
            // and its height is not final yet.
            binding.invoiceListRV.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    try {
                        val obs = binding.invoiceListRV.viewTreeObserver
                        // The listener removes itself on its first call, so each call of
                        // checkToShowBgImage checks the height once.
                        obs?.removeOnGlobalLayoutListener(this)
                        val rvHeight = binding.invoiceListRV.height
                        Log.d("MDHPBgHeights", "viewHeight -> $viewHeight ; rvHeight -> $rvHeight")
                        if (rvHeight < viewHeight)
                            binding.invoiceBgLayout.visibility = View.VISIBLE
                        else
                            binding.invoiceBgLayout.visibility = View.GONE
                    } catch (e: Exception) {

                    }
                }
            })
        } else {
            binding.invoiceBgLayout.visibility = View.GONE
        }
    }
}
