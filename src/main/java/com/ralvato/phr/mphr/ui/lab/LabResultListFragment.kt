/*
 * Shows lab result groups as a paged RecyclerView list, with pull-to-refresh, an empty-state view,
 * an error page and a background layout. onViewCreated connects the activity-scoped LabViewModel's
 * labResultListLive to the injected adapter. A Pair whose second element is true replaces the
 * list, false appends a page, and an APIResponseError shows either the error page or just removes
 * the paging row. The scroll listener asks for the next page near the end of the list. The view
 * model's islabResultFetchComplete flag lets only one page request run at a time, and the observer
 * reopens it after each emission.
 */
package com.ralvato.phr.mphr.ui.lab

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.FragmentLabResultListBinding
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.MedicalRecordGroup
import com.ralvato.phr.mphr.ui.lab.resultDetail.LabResultDetailActivity
import com.ralvato.phr.mphr.util.BuildUtil
import com.ralvato.phr.mphr.util.UIUtil
import dagger.android.support.DaggerFragment
import java.util.ArrayList
import javax.inject.Inject

class LabResultListFragment : DaggerFragment() {

    private var _binding: FragmentLabResultListBinding? = null
    /**
     * Throws once onDestroyView has set _binding to null, so it must only be read while the
     * fragment's view exists.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var labResultListAdapter: LabResultListAdapter
    /**
     * Not injected; onViewCreated assigns it from the activity's ViewModelProvider.
     */
    lateinit var labViewModel: LabViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLabResultListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Activity scope keeps the view model and its fetched flags across view recreation, so the
        // check below can skip reloading.
        labViewModel = ViewModelProvider(requireActivity()).get(LabViewModel::class.java)
        binding.labResultListRV.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.labResultListRV.adapter = labResultListAdapter
        binding.labResultListSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent)

        labViewModel.labResultListLive.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                if (it is Pair<*, *>) {
                    // The second element is the isFirst flag added by LabViewModel, not the
                    // repository's has-more flag; true means a first page that replaces the list.
                    if (it.second as Boolean) {
                        binding.labResultListProgress.root.visibility = View.GONE
                        if (binding.labResultListSwipeRefreshLayout.isRefreshing)
                            binding.labResultListSwipeRefreshLayout.isRefreshing = false
                        // A result of 0 from setLabResultList selects the empty-state view; any
                        // other value shows the list.
                        if (labResultListAdapter.setLabResultList(it.first as ArrayList<MedicalRecordGroup>) == 0) {
                            binding.labResultListNoDataTV.root.visibility = View.VISIBLE
                            binding.labResultListRV.visibility = View.GONE
                        } else {
                            binding.labResultListNoDataTV.root.visibility = View.GONE
                            binding.labResultListRV.visibility = View.VISIBLE

                            checkToShowBgImage()
                        }
                    } else {
                        // A later page: the row added by addInfiniteScroll in the scroll listener
                        // is removed before the new groups are appended.
                        labResultListAdapter.removeInfiniteScroll()
                        labResultListAdapter.addLabResultList(it.first as ArrayList<MedicalRecordGroup>)
                    }
                } else if (it is APIResponseError) {
                    binding.labResultListSwipeRefreshLayout.isRefreshing = false
                    // An error before any first page has loaded replaces the screen with the error
                    // page. After a load, it only removes the paging row if a page request was
                    // pending.
                    if (!labViewModel.islabResultListFetched) {
                        binding.labResultListProgress.root.visibility = View.GONE
                        binding.labResultListNoDataTV.root.visibility = View.GONE
                        binding.labResultListRV.visibility = View.GONE
                        binding.labResultListErrorPage.root.visibility = View.VISIBLE
                    } else if (!labViewModel.islabResultFetchComplete) {
                        labResultListAdapter.removeInfiniteScroll()
                    }
                }
                // Reopens the paging gate after every non-null emission, error or success, so a
                // failed page does not block further scrolling.
                labViewModel.islabResultFetchComplete = true
            }
        })
        // Loads page 1 only the first time for this view model; a recreated view reuses the data
        // already held in the LiveData.
        if (!labViewModel.islabResultListFetched)
            labViewModel.fetchLabResultList(true)

        binding.labResultListRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager

                // Fires five items before the end: with 20 items, reaching position 15 qualifies.
                // On an empty list, -1 >= -5 would be true, so the itemCount check is needed.
                if (layoutManager.findLastVisibleItemPosition() >= (labResultListAdapter.itemCount - 5)
                    && labResultListAdapter.itemCount != 0) {
                    if (labViewModel.islabResultFetchComplete && labViewModel.labResultHasMore) {
                        // The gate is closed before the request, so the many onScrolled calls made
                        // while scrolling cannot start duplicate page loads.
                        labViewModel.islabResultFetchComplete = false
                        labViewModel.fetchLabResultList(false)
                        labResultListAdapter.addInfiniteScroll()
                    }
                }
            }
        })
        labResultListAdapter.setLabResultClickListener(object : LabResultListAdapter.LabResultClickListener {
            override fun onLabResultClick(medicalRecordGroup: MedicalRecordGroup) {
                val intent = Intent(activity, LabResultDetailActivity::class.java)
                // Only the first entry's interpretation is passed; it is null when the group has
                // no entries.
                intent.putExtra("labResultGroupId", medicalRecordGroup.groupId)
                intent.putExtra("labResultLabName", medicalRecordGroup.labName)
                intent.putExtra("practiceId", medicalRecordGroup.practiceId)
                val medicalRecordEntry = medicalRecordGroup.medicalRecordEntryList.firstOrNull()
                intent.putExtra("interpretation", medicalRecordEntry?.interpretation)
                startActivity(intent)
                activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
        })
        binding.labResultListSwipeRefreshLayout.setOnRefreshListener {
            binding.labResultListSwipeRefreshLayout.isRefreshing = true
            // isFirst true resets paging to page 1 and replaces the previous source; the observer
            // turns the refresh spinner off when data or an error arrives.
            labViewModel.fetchLabResultList(true)
        }
        binding.labResultListErrorPage.errorPageTryAgainBtn.setOnClickListener {
            binding.labResultListErrorPage.root.visibility = View.GONE
            binding.labResultListProgress.root.visibility = View.VISIBLE
            // Both flags are cleared: the first page is treated as not yet loaded, and scroll
            // paging stays blocked until the reload emits.
            labViewModel.islabResultListFetched = false
            labViewModel.islabResultFetchComplete = false
            labViewModel.fetchLabResultList(true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views after they are destroyed.
        _binding = null
    }

    // Shows the background layout when the list is shorter than two thirds of the screen below the action bar.
    private fun checkToShowBgImage() {
        if (!BuildUtil.isCustomApp()) {
            // Example: a screen height of 1920 and an action bar of 168 give (1920 - 168) * 2 / 3
            // = 1168 pixels in integer arithmetic.
            val screenHeight = UIUtil.getScreenHeight(activity as Activity)
            val tv = TypedValue()
            var actionBarHeight = 0
            if (requireActivity().theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
                actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, resources.displayMetrics)
            }
            val viewHeight = (screenHeight - actionBarHeight) * 2 / 3

            // The RecyclerView height is only known after layout, so it is read in a global layout
            // callback instead of right away.
            binding.labResultListRV.viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        try {
                            // The listener removes itself first, so it runs once; each replacing
                            // load that finds data adds a new one.
                            binding.labResultListRV?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                            val rvHeight = binding.labResultListRV.height
                            Log.d("MDHPBgHeights", "viewHeight -> $viewHeight ; rvHeight -> $rvHeight")
                            if (rvHeight < viewHeight) {
                                binding.labResultListBgLayout.visibility = View.VISIBLE
                            } else {
                                binding.labResultListBgLayout.visibility = View.GONE
                            }
                        } catch (e: Exception) {

                        }
                    }
                }
            )
        } else {
            // Custom app builds never show the background layout.
            binding.labResultListBgLayout.visibility = View.GONE
        }
    }
}
