/*
 * Shows the entries of one flowsheet, which arrives as a JSON string extra, in a list fed by the
 * view model's live data. onCreate parses the extras into the view model, wires up the adapter and
 * observer, and starts a fetch unless one has already succeeded. Each emission either fills the
 * list, shows the empty view, or shows the error page. Tapping a row or the add button opens an
 * editor for a result, and an OK result calls refreshData, which resets the fetch flags and
 * fetches again. The add button appears only when the flowsheet allows editing.
 */
package com.ralvato.phr.mphr.ui.flowsheet.entry

import android.app.Activity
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
import com.ralvato.phr.mphr.databinding.ActivityFlowsheetDataBinding
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.PHRFlowsheets
import com.ralvato.phr.mphr.ui.flowsheet.add.AddFlowsheetDataActivity
import com.ralvato.phr.mphr.ui.swaasa.SwaasaActivity
import com.ralvato.phr.mphr.util.MDBaseActivity
import com.ralvato.phr.mphr.util.MDParsingHelper
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.UIUtil
import com.google.gson.JsonObject
import javax.inject.Inject

class FlowsheetDataActivity: MDBaseActivity() {
    //region variables & Injectors
    @Inject
    lateinit var flowsheetDataListAdapter: FlowsheetDataListAdapter

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var flowsheetDataListViewModel: FlowsheetDataViewModel

    lateinit var binding: ActivityFlowsheetDataBinding

    /**
     * Request code shared by the row-click launch and the add-button launch; onActivityResult
     * refreshes only for this code together with RESULT_OK.
     */
    private val addFlowsheetReqId = 2
    //endregion

    //region Activity Methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFlowsheetDataBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // ViewModelProvider keeps the view model in the activity's store across configuration
        // changes, so the fetch flags and the parsed flowsheet survive recreation.
        flowsheetDataListViewModel = ViewModelProvider(this, viewModelFactory)
            .get(FlowsheetDataViewModel::class.java)

        UIUtil.applyViewInsertForToolbar(binding.flowsheetDataListToolbar)
        UIUtil.applyViewInsertForBottomView(binding.flowsheetDataListMainLayout)

        // Only a non-blank extra replaces the view model's flowsheet, and a parse that yields null
        // falls back to an empty JsonObject. Without the extra, the toolbar title and the launch
        // extras use whatever flowsheet the view model already holds.
        intent?.getStringExtra("flowsheetListSelect")?.let { flowsheetString ->
            if (flowsheetString.isNotBlank()) {
                flowsheetDataListViewModel.flowsheet = MDParsingHelper.formFlowsheetObj(ModelUtil.parseStringAsJsonObject(flowsheetString) ?: JsonObject())
                flowsheetDataListViewModel.flowsheet.practiceId = intent?.getStringExtra("practiceId")
            }
        }

        binding.flowsheetDataListRV.layoutManager = LinearLayoutManager(this@FlowsheetDataActivity, RecyclerView.VERTICAL, false)
        binding.flowsheetDataListRV.adapter = flowsheetDataListAdapter
        binding.flowsheetDataListToolbarText.text = flowsheetDataListViewModel.flowsheet.name
        binding.flowsheetDataListSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent)

        // Handles two result kinds: a list of rows and an APIResponseError. Any non-null emission,
        // of either kind, marks the fetch complete.
        flowsheetDataListViewModel.flowsheetDataListLive.observe(this@FlowsheetDataActivity, Observer {
            it?.let { result ->
                if (result is ArrayList<*>) {
                    // The is-check proves only that the result is an ArrayList; the element type
                    // is not checked.
                    @Suppress("UNCHECKED_CAST")
                    result as ArrayList<PHRFlowsheets>
                    binding.flowsheetDataListProgress.root.visibility = View.GONE
                    if (binding.flowsheetDataListSwipeRefreshLayout.isRefreshing) {
                        binding.flowsheetDataListSwipeRefreshLayout.isRefreshing = false
                    }

                    (binding.flowsheetDataListRV.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
                    // setFlowsheetEntryList returns the new row count, so a count of zero selects
                    // the empty view instead of the list.
                    if (flowsheetDataListAdapter.setFlowsheetEntryList(result) == 0) {
                        binding.flowsheetDataListNoDataTV.root.visibility = View.VISIBLE
                        binding.flowsheetDataListRV.visibility = View.GONE
                    } else {
                        binding.flowsheetDataListNoDataTV.root.visibility = View.GONE
                        binding.flowsheetDataListRV.visibility = View.VISIBLE
                        // The background check runs only when there are rows to measure.
                        checkToShowBgImage()
                    }
                } else if (result is APIResponseError && !flowsheetDataListViewModel.isFlowsheetDataFetched) {
                    // Reached only while no fetch has succeeded. An error after data was fetched
                    // changes no views and leaves the current list on screen.
                    binding.flowsheetDataListProgress.root.visibility = View.GONE
                    binding.flowsheetDataListSwipeRefreshLayout.isRefreshing = false
                    binding.flowsheetDataListNoDataTV.root.visibility = View.GONE
                    binding.flowsheetDataListRV.visibility = View.GONE
                    binding.flowsheetDataListErrorPage.root.visibility = View.VISIBLE
                }
                flowsheetDataListViewModel.isFlowsheetDataFetchComplete = true
            }
        })

        // When the view model already has data, no new fetch starts, and LiveData replays its last
        // value to this new observer.
        if (!flowsheetDataListViewModel.isFlowsheetDataFetched) {
            flowsheetDataListViewModel.fetchFlowsheetData()
        }

        flowsheetDataListAdapter.setFlowsheetEntryListSelectListener(object: FlowsheetDataListAdapter.FlowsheetEntryListSelectListener {
            override fun onFlowsheetEntryListClick(phrFlowsheet: PHRFlowsheets) {
                // A row whose first entry has type "SWAASA" opens SwaasaActivity with
                // swaasaIsFlowsheet set. Any other row, including one with no entries, opens
                // AddFlowsheetDataActivity.
                val intent = if (phrFlowsheet.flowsheetEntries.firstOrNull()?.type == "SWAASA")
                    Intent(this@FlowsheetDataActivity, SwaasaActivity::class.java)
                else
                    Intent(this@FlowsheetDataActivity, AddFlowsheetDataActivity::class.java)
                // Both the tapped row and the parent flowsheet travel as strings, along with the
                // practiceId taken from this activity's own extras.
                intent.putExtra("flowsheetDataSelect", phrFlowsheet.toString)
                intent.putExtra("flowsheetListSelect", flowsheetDataListViewModel.flowsheet.toString)
                intent.putExtra("practiceId", flowsheetDataListViewModel.flowsheet.practiceId)
                if (phrFlowsheet.flowsheetEntries.firstOrNull()?.type == "SWAASA")
                    intent.putExtra("swaasaIsFlowsheet", true)
                startActivityForResult(intent, addFlowsheetReqId)
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
        })

        // Unlike refreshData, pull-to-refresh does not reset the fetch flags or show the progress
        // view; the observer stops the spinner on a list result.
        binding.flowsheetDataListSwipeRefreshLayout.setOnRefreshListener {
            binding.flowsheetDataListSwipeRefreshLayout.isRefreshing = true
            flowsheetDataListViewModel.fetchFlowsheetData()
        }

        if (flowsheetDataListViewModel.flowsheet.allowEdit) {
            // Hides the add button when scrolling down and shows it when scrolling up; the
            // visibility checks stop hide and show from being repeated on every scroll event.
            binding.flowsheetDataListRV.addOnScrollListener(object: RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    when {
                        (dy > 0) && (binding.flowsheetDataListAddFab.visibility == View.VISIBLE) -> {
                            binding.flowsheetDataListAddFab.hide()
                        }
                        (dy < 0) && (binding.flowsheetDataListAddFab.visibility != View.VISIBLE) -> {
                            binding.flowsheetDataListAddFab.show()
                        }
                    }
                }
            })
            binding.flowsheetDataListAddFab.visibility = View.VISIBLE
            binding.flowsheetDataListAddFab.setOnClickListener {
                // No row extra is passed here, so the editor receives only the parent flowsheet
                // and practiceId.
                val intent = Intent(this, AddFlowsheetDataActivity::class.java)
                intent.putExtra("flowsheetListSelect", flowsheetDataListViewModel.flowsheet.toString)
                intent.putExtra("practiceId", flowsheetDataListViewModel.flowsheet.practiceId)
                startActivityForResult(intent, addFlowsheetReqId)
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
        } else {
            binding.flowsheetDataListAddFab.visibility = View.GONE
        }


        // Uses refreshData rather than a bare fetch, so the flags are reset and a repeated failure
        // can show the error page again.
        binding.flowsheetDataListErrorPage.errorPageTryAgainBtn.setOnClickListener {
            binding.flowsheetDataListErrorPage.root.visibility = View.GONE
            refreshData()
        }

        binding.flowsheetDataListBackBtn.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Clearing isFlowsheetDataFetched lets an error during this fetch reach the error branch. The
     * progress view stays visible until the observer hides it.
     */
    private fun refreshData() {
        flowsheetDataListViewModel.isFlowsheetDataFetched = false
        flowsheetDataListViewModel.isFlowsheetDataFetchComplete = false
        binding.flowsheetDataListProgress.root.visibility = View.VISIBLE
        flowsheetDataListViewModel.fetchFlowsheetData()
    }

    private fun checkToShowBgImage() {
        // Available height below the action bar; the background shows when the list fills less than two thirds of it
        val typedValue = TypedValue()
        // If the theme does not resolve the attribute, the action bar size counts as 0.
        val actionBarSize = if (theme.resolveAttribute(android.R.attr.actionBarSize, typedValue, true))
            TypedValue.complexToDimensionPixelSize(typedValue.data, resources.displayMetrics)
        else
            0
        val viewHeight = ((UIUtil.getScreenHeight(this) - actionBarSize) * 2)/3
        // The list height is read after the next layout pass, because notifyDataSetChanged has not
        // laid out the rows yet. The listener removes itself, so each call measures once. Example:
        // a 1920 px screen with a 168 px action bar gives (1752*2)/3 = 1168, so a 600 px list
        // shows the background.
        binding.flowsheetDataListRV.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                try {
                    binding.flowsheetDataListRV.viewTreeObserver?.removeOnGlobalLayoutListener(this)

                    val rvHeight = binding.flowsheetDataListRV.height
                    Log.d("MDHPBgHeights", "viewHeight -> $viewHeight ; rvHeight -> $rvHeight")
                    if (rvHeight < viewHeight)
                        binding.flowsheetDataListBgLayout.visibility = View.VISIBLE
                    else
                        binding.flowsheetDataListBgLayout.visibility = View.GONE
                } catch (e: Exception) {}
            }
        })
    }

    /**
     * Only the add/edit request returning RESULT_OK reloads; a cancelled return keeps the current
     * list.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if ((requestCode == addFlowsheetReqId) && (resultCode == Activity.RESULT_OK)) {
            refreshData()
        }
    }

    /**
     * Plays the reverse of the slide used when the editors are opened.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }
    //endregion
}
