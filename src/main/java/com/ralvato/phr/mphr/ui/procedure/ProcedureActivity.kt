/*
 * Shows a paginated list of procedures, or of health passport procedures when the launching intent
 * sets the flag, loading pages through ProcedureViewModel and drawing them with
 * ProcedureListAdapter. The view model's procedureListLive emits either a Pair of list and Boolean
 * or an APIResponseError. Its observer switches between list, empty hint, error page and progress
 * spinner, then marks the fetch complete. Scrolling near the end asks for the next page, while
 * swipe refresh, the retry button and a RESULT_OK from AddProcedureActivity reload from the start.
 * Deleting asks for confirmation first and then removes the adapter row by its position.
 */
package com.ralvato.phr.mphr.ui.procedure

import android.app.Activity
import android.app.AlertDialog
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
import com.ralvato.phr.mphr.databinding.ActivityProcedureBinding
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.ProceduresMap
import com.ralvato.phr.mphr.ui.procedure.add_procedure.AddProcedureActivity
import com.ralvato.phr.mphr.util.MDBaseActivity
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.OnMultipleSelectChangeListener
import com.ralvato.phr.mphr.util.RbacUtil
import com.ralvato.phr.mphr.util.UIUtil
import javax.inject.Inject
import kotlin.Pair

class ProcedureActivity : MDBaseActivity() {

    private lateinit var binding: ActivityProcedureBinding

    /**
     * Request code shared by the add and edit launches, so onActivityResult cannot tell them apart
     * and reloads the list after either.
     */
    private var respFromAddOrEdit = 0

    @Inject
    lateinit var procedureListAdapter: ProcedureListAdapter

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var procedureViewModel: ProcedureViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProcedureBinding.inflate(layoutInflater)
        setContentView(binding.root)
        procedureViewModel =
            ViewModelProvider(this, viewModelFactory).get(ProcedureViewModel::class.java)
        UIUtil.applyViewInsertForToolbar(binding.procedureToolbar)
        UIUtil.applyViewInsertForBottomView(binding.procedureMainLayout)
        // Kept on the view model because it chooses every title, hint and toast string below and
        // is passed on to AddProcedureActivity.
        procedureViewModel.isHealthPassport = intent.getBooleanExtra("isHealthPassportIntent", false)
        binding.procedureListRV.layoutManager = LinearLayoutManager(this)
        binding.procedureListRV.adapter = procedureListAdapter
        binding.procedureListNoDataTV.nodataTextViewHint.visibility = View.VISIBLE
        if (procedureViewModel.isHealthPassport){
            binding.procedureToolbarText.setText(R.string.procedure_health_passport_str)
            binding.procedureListNoDataTV.nodataTextViewHint.setText(R.string.procedure_add_health_passport__hint)
        } else {
            binding.procedureToolbarText.setText(R.string.procedure_str)
            binding.procedureListNoDataTV.nodataTextViewHint.setText(R.string.procedure_add_hint)
        }
        UIUtil.makePlusColorPrimary(binding.procedureListNoDataTV.nodataTextViewHint)
        procedureListAdapter.setOnMultipleSelectChangeListener(object : OnMultipleSelectChangeListener{
            override fun onMultiSelect(isMultiSelectEnabled: Boolean) {
                onMultiSelectChange(isMultiSelectEnabled)
            }
        })
        procedureListAdapter.setProcedureSelectListener(object : ProcedureListAdapter.ProcedureSelectListener {
            override fun onEditProcedure(proceduresMap: ProceduresMap) {
                val intent = Intent(this@ProcedureActivity, AddProcedureActivity::class.java)
                intent.putExtra("procedureToEdit", true)
                // The procedure is handed to the editor as a string, read from the map's toString
                // property.
                intent.putExtra("procedureEditData", proceduresMap.toString)
                intent.putExtra("isHealthPassportIntent",procedureViewModel.isHealthPassport)
                startActivityForResult(intent, respFromAddOrEdit)
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }

            override fun onDeleteProcedure(proceduresMap: ProceduresMap, position: Int) {
                deleteProcedure(proceduresMap,position)
            }

        })
        procedureViewModel.procedureListLive.observe(
            this
        ) { res ->
            if (res != null) {
                // When the Boolean is true the list replaces the adapter contents; when false the
                // rows are appended, but only while a page request is still pending.
                if (res is Pair<*, *>) {
                    if (res.second as Boolean) {
                        binding.procedureListProgress.root.visibility = View.GONE
                        if (binding.procedureListSwipeRefreshLayout.isRefreshing) binding.procedureListSwipeRefreshLayout.isRefreshing =
                            false
                        // A return of 0 means the adapter holds no rows, so the empty hint
                        // replaces the list.
                        val isDataNull = procedureListAdapter.setProcedures(res.first as ArrayList<ProceduresMap>)
                        if (isDataNull == 0) {
                            binding.procedureListNoDataTV.root.visibility = View.VISIBLE
                            binding.procedureListRV.visibility = View.GONE

                        } else {
                            binding.procedureListNoDataTV.root.visibility = View.GONE
                            binding.procedureListRV.visibility = View.VISIBLE
                            checkToShowBgIcon()
                        }
                    } else if (!procedureViewModel.isProcedureFetchComplete) {
                        // The loading row added by the scroll listener is removed before the new
                        // page is appended so it does not stay in the middle of the list.
                        procedureListAdapter.removeInfiniteScroll()
                        procedureListAdapter.addProcedures(res.first as ArrayList<ProceduresMap>)
                    }

                } else if (res is APIResponseError) {
                    binding.procedureListSwipeRefreshLayout.isRefreshing = false
                    // A failure before any list has loaded shows the full error page; a failure
                    // while paging only removes the loading row and keeps the rows already shown.
                    if (!procedureViewModel.isProcedureListFetched) {
                        binding.procedureListNoDataTV.root.visibility = View.GONE
                        binding.procedureListRV.visibility = View.GONE
                        binding.procedureListErrorPage.root.visibility = View.VISIBLE
                        binding.procedureListProgress.root.visibility = View.GONE
                    } else if (!procedureViewModel.isProcedureFetchComplete) {
                        procedureListAdapter.removeInfiniteScroll()
                    }
                }
                // Set on every non-null emission, success or error, which re-arms the scroll
                // listener's next-page trigger.
                procedureViewModel.isProcedureFetchComplete = true
            }
        }
        // Skipped when the view model already holds a list, so a recreated activity reuses it
        // instead of requesting again.
        if (!procedureViewModel.isProcedureListFetched) {
            procedureViewModel.fetchProcedureList(true)
        }
        binding.procedureListRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val position = layoutManager.findLastVisibleItemPosition()
                Log.d("procedureListItemCount", procedureListAdapter.itemCount.toString())
                Log.d("procedureIbListComplete", procedureViewModel.isProcedureFetchComplete.toString())
                // Triggers within five rows of the end: with 20 items, last visible position 14
                // gives 15 >= 15. It also requires a non-empty list, no request in flight and
                // procedureHasMore.
                if (position + 1 >= (procedureListAdapter.itemCount - 5) && procedureListAdapter.itemCount != 0 &&
                    procedureViewModel.isProcedureFetchComplete && procedureViewModel.procedureHasMore
                ) {
                    Log.d("scroll", "now")
                    // Cleared before the request so the many onScrolled calls that follow cannot
                    // start duplicate page loads.
                    procedureViewModel.isProcedureFetchComplete = false
                    procedureListAdapter.addInfiniteScroll()
                    procedureViewModel.fetchProcedureList(false)
                }
                // The add button hides while scrolling down and returns when scrolling up, only
                // for users who may add procedures.
                if (ModelUtil.isPHREntryEnabled(authManager, "procedure")&&
                        RbacUtil.checkPrivilege(RbacUtil.Companion.RBACPrivileges.ADD_PROCEDURE,applicationContext)
                        ) {
                    if (dy > 0) {
                        if (binding.procedureListAddFab.visibility == View.VISIBLE) binding.procedureListAddFab.hide()
                    } else if (dy < 0) {
                        if (binding.procedureListAddFab.visibility != View.VISIBLE) binding.procedureListAddFab.show()
                    }
                }
            }
        })
        binding.procedureListSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent)
        binding.procedureListSwipeRefreshLayout.setOnRefreshListener {
            // A pull to refresh asks for a full reload, whose result replaces the list through the
            // observer's true branch.
            binding.procedureListSwipeRefreshLayout.isRefreshing = true
            procedureViewModel.fetchProcedureList(true)
        }
        binding.procedureBackBtn.setOnClickListener {
            onBackPressed()
        }
        if (ModelUtil.isPHREntryEnabled(authManager, "procedure")&&
                RbacUtil.checkPrivilege(RbacUtil.Companion.RBACPrivileges.ADD_PROCEDURE,applicationContext)
                ) {
            binding.procedureListAddFab.show()
            binding.procedureListAddFab.setOnClickListener {
                val intent = Intent(this, AddProcedureActivity::class.java)
                intent.putExtra("isHealthPassportIntent",procedureViewModel.isHealthPassport)
                startActivityForResult(intent, respFromAddOrEdit)
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
        } else {
            binding.procedureListAddFab.hide()
        }
        binding.procedureListErrorPage.errorPageTryAgainBtn.setOnClickListener {
            binding.procedureListErrorPage.root.visibility = View.GONE
            // Goes through fetchProcedure so the flags are reset and a second failure shows the
            // error page again.
            fetchProcedure()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK from the add or edit screen triggers a reload; a cancelled screen
        // leaves the list as it is.
        if (requestCode == respFromAddOrEdit && resultCode == Activity.RESULT_OK){
            fetchProcedure()
        }
    }

    /**
     * Called through the adapter's multi-select listener; the delete button is visible only while
     * multi-select is on.
     */
    fun onMultiSelectChange(isEnabled: Boolean) {
        if (isEnabled) binding.procedureDeleteBtn.visibility = View.VISIBLE
        else binding.procedureDeleteBtn.visibility = View.GONE
    }

    private fun fetchProcedure() {
        // Resetting both flags makes the observer treat the next result as a first load: an error
        // shows the full page instead of only removing the loading row.
        procedureViewModel.isProcedureFetchComplete = false
        procedureViewModel.isProcedureListFetched = false
        // The progress spinner stays up until the observer hides it on a successful full load.
        binding.procedureListProgress.root.visibility = View.VISIBLE
        binding.procedureListNoDataTV.root.visibility = View.GONE
        binding.procedureListRV.visibility = View.GONE
        procedureViewModel.fetchProcedureList(true)
    }

    fun deleteProcedure(
        proceduresMap: ProceduresMap,
        position: Int
    ) {
        // The confirmation text follows isHealthPassport; nothing is sent until the positive
        // button is pressed.
        val alertDialog = AlertDialog.Builder(this)

        if (procedureViewModel.isHealthPassport) {
            alertDialog.setMessage(getString(R.string.procedure_health_passport_delete_confirmation_msg))
        } else {
            alertDialog.setMessage(getString(R.string.procedure_delete_confirmation_msg))
        }
        alertDialog.setPositiveButton(getString(R.string.yes_str)) { _, _ ->
            progressDialog.show()
            // Each confirmed deletion observes a new LiveData tied to this activity; a Boolean
            // result means success and an APIResponseError means failure.
            procedureViewModel.deleteProcedure(proceduresMap)
                .observe(this, Observer { res ->
                    if (res != null) {
                        // The progress dialog is dismissed on any non-null result, before success
                        // or failure is checked.
                        progressDialog.dismiss()
                        if (res is Boolean) {
                            // Uses the position captured when the row's delete was chosen; a
                            // return of 0 means the list is now empty.
                            val isDataNull = procedureListAdapter.removeProcedure(position)
                            if (isDataNull == 0) {
                                binding.procedureListNoDataTV.root.visibility = View.VISIBLE
                                binding.procedureListRV.visibility = View.GONE

                            } else {
                                binding.procedureListNoDataTV.root.visibility = View.GONE
                                binding.procedureListRV.visibility = View.VISIBLE
                                checkToShowBgIcon()
                            }
                            if (procedureViewModel.isHealthPassport) {
                                UIUtil.showToast(this,R.string.procedure_health_passport_delete_success_msg,1)
                            } else{
                                UIUtil.showToast(
                                    this,
                                    R.string.procedure_delete_success_msg,
                                    1
                                )
                            }
                        } else if (res is APIResponseError) {
                            if (procedureViewModel.isHealthPassport) {
                                UIUtil.showToast(this, R.string.error_health_passport_procedure_delete__msg,1)
                            } else{
                                UIUtil.showToast(
                                    this,
                                    R.string.error_procedure_delete__msg,
                                    1
                                )
                            }
                        }
                    }
                })
        }

        // Leaves the list unchanged; the dialog closes on its own.
        alertDialog.setNegativeButton(getString(R.string.no_str)) { _, _ ->

        }
        alertDialog.show()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super so the fade transition applies to the finish that super starts.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    // Shows the background layout when the list is shorter than two thirds of the screen below the toolbar
    private fun checkToShowBgIcon() {
        // Stays 0 when the theme does not resolve actionBarSize, and the whole screen height is
        // then used.
        var toolBarHeight = 0
        val screenHeight = UIUtil.getScreenHeight(this)
        val tv = TypedValue()
        if (theme.resolveAttribute(android.R.attr.actionBarSize, tv, true))
            toolBarHeight = TypedValue.complexToDimensionPixelSize(
                tv.data,
                resources.displayMetrics
            )
        // Integer arithmetic: a 1920 pixel screen with a 168 pixel toolbar gives 1752 * 2 / 3 =
        // 1168.
        val viewHeight = (screenHeight - toolBarHeight) * 2 / 3
        // The height is read in a global layout callback because the adapter has just changed and
        // the RecyclerView may not have been measured yet.
        binding.procedureListRV.viewTreeObserver
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    try {
                        // Removed first so the check runs once per call and listeners do not pile
                        // up across reloads and deletions.
                        binding.procedureListRV.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        val rvHeight = binding.procedureListRV.height
                        Log.d(
                            "MDHPBgHeights",
                            "viewHeight -> $viewHeight ; rvHeight -> $rvHeight"
                        )
                        // A short list, for example 600 pixels against a threshold of 1168, shows
                        // the background layout; a list at or above the threshold hides it.
                        if (rvHeight < viewHeight)
                            binding.procedureListHPBgLayout.visibility = View.VISIBLE
                        else
                            binding.procedureListHPBgLayout.visibility = View.GONE
                    } catch (e: Exception) {
                    }
                }

            })
    }
}
