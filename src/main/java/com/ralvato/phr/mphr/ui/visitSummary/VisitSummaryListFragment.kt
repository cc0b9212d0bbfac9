/*
 * Shows a paged list of visit summaries in a RecyclerView fed by an activity-scoped
 * VisitSummaryViewModel. The view model publishes either a Pair of list and first-page flag or an
 * APIResponseError. The observer replaces the list for a first page, appends a later page, or
 * shows the error page. A scroll listener asks for the next page near the end of the list, guarded
 * by isVisitSummaryFetchComplete, which the observer sets back to true after every result.
 * Swipe-to-refresh and the error page's retry button both restart from page one, and tapping a row
 * opens the detail screen.
 */
package com.ralvato.phr.mphr.ui.visitSummary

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
import com.ralvato.phr.mphr.databinding.FragmentVisitSummaryListBinding
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.PatientEncounterList
import com.ralvato.phr.mphr.ui.visitSummary.visitSummaryDetail.VisitSummaryDetailActivity
import com.ralvato.phr.mphr.util.BuildUtil
import com.ralvato.phr.mphr.util.UIUtil
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlin.Pair

class VisitSummaryListFragment : DaggerFragment() {

    private var _binding: FragmentVisitSummaryListBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    private lateinit var visitSummaryViewModel : VisitSummaryViewModel

    @Inject
    lateinit var visitSummaryListAdapter: VisitSummaryListAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        _binding = FragmentVisitSummaryListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Scoped to the hosting activity, so the list state and paging flags outlive this
        // fragment's view, and the first fetch below is skipped once a first page has arrived.
        visitSummaryViewModel = ViewModelProvider(requireActivity()).get(VisitSummaryViewModel::class.java)

        binding.visitSummaryListRV.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.visitSummaryListRV.adapter = visitSummaryListAdapter

        binding.visitSummaryListSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent)
        // Bound to viewLifecycleOwner so updates stop when the view is destroyed; values arrive
        // from postValue in the view model.
        visitSummaryViewModel.visitSummaryListLive.observe(viewLifecycleOwner, Observer { visitSummaryResource ->
            visitSummaryResource?.let {
                if(it is Pair<*, *>) {
                    val resultRes = it
                    val visitSummaryList : ArrayList<PatientEncounterList> = resultRes.first as ArrayList<PatientEncounterList>
                    // The second value is the view model's isFirst flag, not the repository's
                    // has-more flag: true means the whole list is replaced.
                    if(resultRes.second as Boolean) {
                        binding.visitSummaryListProgress.root.visibility = View.GONE
                        if(binding.visitSummaryListSwipeRefreshLayout.isRefreshing) {
                            binding.visitSummaryListSwipeRefreshLayout.isRefreshing = false
                        }
                        // setVisitSummaryList returns a count, and zero swaps the list for the
                        // no-data view.
                        if(visitSummaryListAdapter.setVisitSummaryList(visitSummaryList) == 0) {
                            binding.visitSummaryListNoDataTV.root.visibility = View.VISIBLE
                            binding.visitSummaryListRV.visibility = View.GONE
                        } else {
                            binding.visitSummaryListNoDataTV.root.visibility = View.GONE
                            binding.visitSummaryListRV.visibility = View.VISIBLE
                            checkToShowBgImage();
                        }

                    } else if(!visitSummaryViewModel.isVisitSummaryFetchComplete) {
                        visitSummaryListAdapter.removeInfiniteScroll()
                        visitSummaryListAdapter.addVisitSummaryList(visitSummaryList)
                    }
                } else if(it is APIResponseError) {
                    binding.visitSummaryListSwipeRefreshLayout.isRefreshing = false
                    // If no first page has ever succeeded, the error page replaces all content; an
                    // error during paging only drops the loading row and keeps the loaded items.
                    if(!visitSummaryViewModel.isvisitSummaryListFetched) {
                        binding.visitSummaryListNoDataTV.root.visibility = View.GONE
                        binding.visitSummaryListRV.visibility = View.GONE
                        binding.visitSummaryListErrorPage.root.visibility = View.VISIBLE
                    } else if(!visitSummaryViewModel.isVisitSummaryFetchComplete) {
                        visitSummaryListAdapter.removeInfiniteScroll()
                    }
                }
                // Reset after every result, success or error, so the scroll listener may ask for
                // another page.
                visitSummaryViewModel.isVisitSummaryFetchComplete = true
            }
        })

        if(!visitSummaryViewModel.isvisitSummaryListFetched) {
            visitSummaryViewModel.fetchVisitSummaryList(true)
        }

        binding.visitSummaryListRV.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // Starts loading five items before the end: with 20 items, position 15 becoming
                // visible triggers it. Empty lists, a request already in flight, or a last page
                // already reached all block it.
                if(layoutManager.findLastVisibleItemPosition() >= visitSummaryListAdapter.itemCount - 5
                    && visitSummaryListAdapter.itemCount != 0
                    && visitSummaryViewModel.isVisitSummaryFetchComplete
                    && visitSummaryViewModel.visitSummaryHasMore) {
                    // Cleared before the fetch so further scroll callbacks during this request
                    // cannot start a second one.
                    visitSummaryViewModel.isVisitSummaryFetchComplete = false
                    visitSummaryViewModel.fetchVisitSummaryList(false)
                    visitSummaryListAdapter.addInfiniteScroll()
                }
            }
        })

        visitSummaryListAdapter.setVisitSummarySelectListener(object: VisitSummaryListAdapter.VisitSummarySelectListener {
            override fun onVisitSummarySelect(visitSummary: PatientEncounterList) {
                val intent = Intent(context, VisitSummaryDetailActivity::class.java)
                intent.putExtra("visitSummaryDocumentID", visitSummary.patientEncounterId)
                intent.putExtra("practiceId", visitSummary.practiceId)
                startActivity(intent)
                activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }

        })

        // Reloads from page one; the observer stops the spinner when the result arrives.
        binding.visitSummaryListSwipeRefreshLayout.setOnRefreshListener {
            binding.visitSummaryListSwipeRefreshLayout.isRefreshing = true
            visitSummaryViewModel.fetchVisitSummaryList(true)
        }

        binding.visitSummaryListErrorPage.errorPageTryAgainBtn.setOnClickListener {
            binding.visitSummaryListErrorPage.root.visibility = View.GONE
            binding.visitSummaryListProgress.root.visibility = View.VISIBLE
            // Clearing both flags makes the next result count as a first load, so another failure
            // shows the error page again and a success replaces the list.
            visitSummaryViewModel.isVisitSummaryFetchComplete = false
            visitSummaryViewModel.isvisitSummaryListFetched = false
            visitSummaryViewModel.fetchVisitSummaryList(true)
        }
    }

    /**
     * Hidden in custom app builds; otherwise the decision waits for the RecyclerView's real height
     * after layout.
     */
    private fun checkToShowBgImage() {
        if(!BuildUtil.isCustomApp()) {
            val deviceHeight = UIUtil.getScreenHeight(activity as Activity)
            val tv = TypedValue()
            // Falls back to 0 when the theme defines no actionBarSize.
            val actionBarHeight = if (requireActivity().theme.resolveAttribute(
                    android.R.attr.actionBarSize,
                    tv,
                    true
                )
            )
                TypedValue.complexToDimensionPixelSize(tv.data, resources.displayMetrics)
            else 0

            // the background image is shown when the list is shorter than two thirds of the usable height
            val viewHeight = (deviceHeight - actionBarHeight) * 2 / 3

            // Height is only known after layout; the listener removes itself on its first call, so
            // it runs once per checkToShowBgImage call.
            binding.visitSummaryListRV.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    try {
                        binding.visitSummaryListRV.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        val rvHeight = binding.visitSummaryListRV.height
                        Log.d("MDHPBgHeights", "viewHeight -> $viewHeight ; rvHeight -> $rvHeight")
                        if (rvHeight < viewHeight) {
                            binding.visitSummaryListBgLayout.visibility = View.VISIBLE
                        } else {
                            binding.visitSummaryListBgLayout.visibility = View.GONE
                        }
                    } catch (e: Exception) {
                    }
                }
            })
        } else {
            binding.visitSummaryListBgLayout.visibility = View.GONE
        }
    }



}
