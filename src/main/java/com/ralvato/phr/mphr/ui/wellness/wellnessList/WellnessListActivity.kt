/*
 * Shows the wellness tracker list and opens a detail screen for the tapped row. In onCreate, the
 * injected adapter gets a click listener that builds the detail Intent from the module and the
 * adapter's trackerMetricMapList. An observer on wellnessTrackerListLive then decides whether the
 * list, progress, empty or error view is visible. getWellnessTrackerList resets those views before
 * each fetch. A RESULT_OK from any detail screen is kept in the view model and passed back as this
 * screen's result on back press.
 */
package com.ralvato.phr.mphr.ui.wellness.wellnessList

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ActivityWellnessListBinding
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.Module
import com.ralvato.phr.mphr.model.TrackerMetricMap
import com.ralvato.phr.mphr.ui.wellness.wellnessDetail.WellnessDetailActivity
import com.ralvato.phr.mphr.util.MDBaseActivity
import com.ralvato.phr.mphr.util.UIUtil
import javax.inject.Inject
import kotlin.Pair

class WellnessListActivity : MDBaseActivity() {

    /**
     * Used only to obtain wellnessListViewModel; WellnessListActivityModule builds it around a
     * prepared view model instance.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * This one adapter gets the click listener, backs the RecyclerView and is searched by
     * trackerId when a row is tapped.
     */
    @Inject
    lateinit var wellnessDataListAdapter: WellnessDataListAdapter

    lateinit var wellnessListViewModel: WellnessListViewModel

    lateinit var binding: ActivityWellnessListBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWellnessListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // ViewModelProvider keeps this instance across configuration changes, so
        // isWellnessTrackerListFetched and isDashboardVitalsUpdated survive recreation.
        wellnessListViewModel = ViewModelProvider(this, viewModelFactory).get(WellnessListViewModel::class.java)

        UIUtil.applyViewInsertForToolbar(binding.wellnessListToolbar)
        UIUtil.applyViewInsertForBottomView(binding.wellnessListMainLayout)

        //set listener for wellness item click
        wellnessDataListAdapter.setModuleSelectListener (object : WellnessDataListAdapter.ModuleSelectListener {
            override fun onModuleSelect(module: Module, position: Int) {
                val wellnessTrackerMetric = module.moduleId
                // For example, moduleServerId "7,12" gives trackerId "7" and metricId "12". With
                // no comma, metricId is "", and with null both are "".
                val wellnessTrackerMetricIds = module.moduleServerId?.split(",")
                val selectedIntent = Intent(this@WellnessListActivity, WellnessDetailActivity::class.java)
                val wellnessTrackerId = wellnessTrackerMetricIds?.get(0) ?: ""
                val wellnessMetricId = if (wellnessTrackerMetricIds != null && wellnessTrackerMetricIds.size > 1) wellnessTrackerMetricIds[1] else ""
                // Position 1 sends "Others" with the section name as metric, or moduleId when that
                // name is blank. Position 2 sends no tracker, and any other position sends
                // moduleId as the tracker.
                when(position){
                    1 -> { //for others
                        selectedIntent.putExtra("wellnessTracker", "Others")
                        if (!module.moduleNameFromSection.isNullOrBlank()) {
                            selectedIntent.putExtra("wellnessMetric", module.moduleNameFromSection)
                        } else {
                            selectedIntent.putExtra("wellnessMetric", wellnessTrackerMetric)
                        }
                    }
                    2 -> { //no tracker extra for position 2
                    } else -> { //for other vitals
                        selectedIntent.putExtra("wellnessTracker", wellnessTrackerMetric)
                    }
                }
                if (position != 2) { //default tracker for all positions except 2
                    selectedIntent.putExtra("wellnessIsDefault", true)
                }
                //set tracker and metric id
                selectedIntent.putExtra("wellnessTrackerId", wellnessTrackerId)
                selectedIntent.putExtra("wellnessMetricId", wellnessMetricId)
                //find tracker metric map from list
                var trackerMetricMap: TrackerMetricMap? = null
                // Takes the first entry whose tracker id matches; if none matches,
                // wellnessTrackerDetail is left out of the Intent.
                for (tracker in wellnessDataListAdapter.trackerMetricMapList) {
                    if (tracker.tracker?.trackerId == wellnessTrackerId) {
                        trackerMetricMap = tracker
                        break
                    }
                }
                //pass tracker metric map as string
                if (trackerMetricMap != null) {
                    selectedIntent.putExtra("wellnessTrackerDetail", trackerMetricMap.toString)
                }
                // Request code 0 is the value onActivityResult checks to record a vitals change.
                startActivityForResult(selectedIntent, 0)
                //slide transition
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
        })

        //recycler view setup
        binding.wellnessListRV.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.wellnessListRV.adapter = wellnessDataListAdapter

        //back btn click listener
        binding.wellnessListBackBtn.setOnClickListener { onBackPressed() }

        //fetch wellness tracker list if not already fetched
        if (!wellnessListViewModel.isWellnessTrackerListFetched) {
            // Skipped when the list already loaded, e.g. after rotation; the observer below then
            // receives the last value again, which redraws the list.
            getWellnessTrackerList()
        }

        //error page listener
        binding.wellnessListErrorPage.errorPageTryAgainBtn.setOnClickListener { getWellnessTrackerList() }

        //observer for fetching list
        wellnessListViewModel.wellnessTrackerListLive.observe(this, Observer {
            // Nulls are ignored. A Pair carries the parsed list and the raw response string, while
            // an APIResponseError shows the error page and leaves the list hidden.
            if (it != null) {
                //hide progress
                binding.wellnessListProgress.root.visibility = View.GONE
                when(it) {
                    is Pair<*, *> -> {
                        // Relies on the Pair holding an ArrayList of TrackerMetricMap first and a
                        // String second.
                        val trackerMetricMapList = it.first as ArrayList<TrackerMetricMap>
                        //keep raw response string
                        wellnessListViewModel.wellnessTrackerListStr = it.second as String
                        //set list data to view
                        if (wellnessDataListAdapter.setWellnessData(trackerMetricMapList) == 0) {
                            // A 0 return from setWellnessData shows the empty-state layout instead
                            // of the list.
                            binding.wellnessListRV.visibility = View.GONE
                            binding.wellnessListNoDataLayout.root.visibility = View.VISIBLE
                        } else {
                            binding.wellnessListRV.visibility = View.VISIBLE
                            binding.wellnessListNoDataLayout.root.visibility = View.GONE
                        }
                        // Set only on success, so after an error a recreated screen fetches again.
                        wellnessListViewModel.isWellnessTrackerListFetched = true
                    }
                    is APIResponseError -> {
                        //error page
                        binding.wellnessListErrorPage.root.visibility = View.VISIBLE
                    }
                }
            }
        })
    }

    /**
     * Hides every state view except progress before asking for data; the result arrives through
     * the observer registered in onCreate.
     */
    private fun getWellnessTrackerList() {
        binding.wellnessListRV.visibility = View.GONE
        binding.wellnessListProgress.root.visibility = View.VISIBLE
        binding.wellnessListNoDataLayout.root.visibility = View.GONE
        binding.wellnessListErrorPage.root.visibility = View.GONE
        wellnessListViewModel.getWellnessTrackerList()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //mark dashboard vitals updated on a successful result
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            // Stays true for the rest of this screen's life, even if later detail screens return
            // other results.
            wellnessListViewModel.isDashboardVitalsUpdated = true
        }
    }

    override fun onBackPressed() {
        // setResult must come before super.onBackPressed, which finishes the activity and delivers
        // the result; with no change the caller gets the default cancelled result.
        if (wellnessListViewModel.isDashboardVitalsUpdated) {
            setResult(Activity.RESULT_OK)
        }
        super.onBackPressed()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

}
