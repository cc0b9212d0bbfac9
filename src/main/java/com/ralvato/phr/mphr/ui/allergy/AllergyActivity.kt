/*
 * Shows the patient's allergies under one of three status filters (Active, Inactive, Resolved),
 * with screens to add and edit allergies and a confirmed delete. AllergyViewModel keeps the
 * selected filter, a cached list for each filter and a fetched flag for each filter. The activity
 * reads these through the LiveData observer set up in fetchAllergyObserver. Each result is either
 * a Pair of list and Boolean, which replaces or appends the adapter's rows, or an
 * APIResponseError. Changing the filter re-renders the cached list when its flag is set and
 * fetches again otherwise. A RESULT_OK from the add/edit screen clears every flag and fetches
 * again.
 */
package com.ralvato.phr.mphr.ui.allergy

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.PopupMenu
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ActivityAllergyBinding
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.PatientAllergy
import com.ralvato.phr.mphr.ui.allergy.addAllergy.AddAllergyActivity
import com.ralvato.phr.mphr.util.BuildUtil
import com.ralvato.phr.mphr.util.MDBaseActivity
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.OnMultipleSelectChangeListener
import com.ralvato.phr.mphr.util.RbacUtil
import com.ralvato.phr.mphr.util.UIUtil
import javax.inject.Inject

class AllergyActivity : MDBaseActivity() {

    /**
     * Injected and required by the ViewModelProvider call in onCreate, so injection must be done
     * before that line runs.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Holds the rows on screen. setAllergyList and removeAllergy return the resulting item count,
     * which drives the choice between the empty view and the list.
     */
    @Inject
    lateinit var activeAllergyListRecyclerAdapter: ActiveAllergyListRecyclerAdapter

    private lateinit var binding: ActivityAllergyBinding

    lateinit var allergyViewModel: AllergyViewModel

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity is started. Both the add FAB and the edit callback launch through it.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // All three flags are cleared, not just the selected one, because an add or edit
                // may have moved an allergy into any status. Switching filters afterwards then
                // fetches again instead of showing a cached list.
                allergyViewModel.isActiveAllergyListFetched = false
                allergyViewModel.isInActiveAllergyListFetched = false
                allergyViewModel.resolvedAllergyListFetched = false
                fetchAllergy()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAllergyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Scoped to this activity, so the filter, the flags and the cached lists live in the
        // ViewModel rather than in activity fields.
        allergyViewModel = ViewModelProvider(this, viewModelFactory)[AllergyViewModel::class.java]
        UIUtil.applyViewInsertForToolbar(binding.allergyToolbar)
        UIUtil.applyViewInsertForBottomView(binding.allergyMainLayout)
        // A missing extra yields false, i.e. the normal allergy screen and title.
        allergyViewModel.isHealthPassport = intent.getBooleanExtra("isHealthPassportIntent",false)
        if(allergyViewModel.isHealthPassport){
            binding.allergyToolbarText.setText(R.string.allergy_health_passport_str)
        }else{
            binding.allergyToolbarText.setText(R.string.allergy_str)
        }
        // The add button needs the ADD_ALLERGIES privilege, plus either PHR entry being enabled
        // for "allergy" or health passport mode. Without both it stays hidden.
        if (RbacUtil.checkPrivilege(
                RbacUtil.Companion.RBACPrivileges.ADD_ALLERGIES,
                applicationContext
            ) && ( ModelUtil.isPHREntryEnabled(authManager, "allergy") || allergyViewModel.isHealthPassport)
        ) {
            binding.allergyAddFab.show()
            binding.allergyAddFab.setOnClickListener {
                val intent = Intent(this, AddAllergyActivity::class.java)
                intent.putExtra("isHealthPassportIntent",allergyViewModel.isHealthPassport)
                resultLauncher.launch(intent)
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
        } else {
            binding.allergyAddFab.hide()
        }
        // This is requested before the observer is attached at fetchAllergyObserver. A LiveData
        // gives its latest value to a newly added observer, so a result already posted is still
        // shown.
        allergyViewModel.fetchAllergyList(true)
        setUpRecyclerView()
        setOnClickListener()
        fetchAllergyObserver()
        setUpFilterPopMenu()

    }

    fun setUpRecyclerView() {
        binding.activeAllergyListRV.layoutManager = LinearLayoutManager(this)
        binding.activeAllergyListRV.adapter = activeAllergyListRecyclerAdapter
        binding.activeAllergyListSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent)
        binding.activeAllergyListNoDataTV.nodataTextViewHint.visibility = View.VISIBLE
        binding.activeAllergyListNoDataTV.nodataTextViewHint.setText(R.string.allergy_add_hint)
        UIUtil.makePlusColorPrimary(binding.activeAllergyListNoDataTV.nodataTextViewHint)

        activeAllergyListRecyclerAdapter.setOnMultipleSelectChangeListener(object :
            OnMultipleSelectChangeListener {
            override fun onMultiSelect(multiSelectEnabled: Boolean) {
                this@AllergyActivity.onMultiSelectChange(multiSelectEnabled)
                // Pull-to-refresh is turned off while rows are multi-selected and turned back on
                // when selection ends.
                binding.activeAllergyListSwipeRefreshLayout.isEnabled = !multiSelectEnabled
            }
        })
        activeAllergyListRecyclerAdapter.setOnEditClickListener(object : AllergyListListener {
            override fun onEditClick(patientAllergy: PatientAllergy) {
                val intent = Intent(this@AllergyActivity, AddAllergyActivity::class.java)
                intent.putExtra("allergyToEdit", true)
                // The allergy travels as its toString text, with status and practiceId passed
                // separately for the edit screen.
                intent.putExtra("allergyEditData", patientAllergy.toString)
                intent.putExtra("allergyStatusIntent", patientAllergy.status)
                intent.putExtra("practiceId",patientAllergy.practiceId)
                intent.putExtra("isHealthPassportIntent",allergyViewModel.isHealthPassport)
                resultLauncher.launch(intent)
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }

            override fun onDeleteClick(patientAllergy: PatientAllergy, position: Int) {
                deleteAllergy(patientAllergy = patientAllergy, position = position)
            }
        })
        binding.activeAllergyListRV.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // FAB auto-hiding only runs when PHR entry is enabled. Scrolling down (dy > 0)
                // hides a visible FAB. Scrolling up shows it again only for users with the
                // ADD_ALLERGIES privilege, so scrolling never reveals a button that onCreate hid
                // for lack of privilege.
                if (ModelUtil.isPHREntryEnabled(authManager, "allergy")) {
                    try {
                        if (dy > 0 && floatingActionButtonVisiblity() == View.VISIBLE)
                            hideFab()
                        else if (RbacUtil.checkPrivilege(
                                RbacUtil.Companion.RBACPrivileges.ADD_ALLERGIES,
                                applicationContext
                            )&& dy < 0 && floatingActionButtonVisiblity() != View.VISIBLE
                        ) {
                            showFab()
                        }
                    } catch (e: Exception) {

                    }
                }
            }
        })
    }

    fun setOnClickListener() {
        binding.allergyBackBtn.setOnClickListener {
            onBackPressed()
        }


        binding.activeAllergyListSwipeRefreshLayout.setOnRefreshListener {
            // The spinner is cleared again by the observer on both the success and the error path.
            binding.activeAllergyListSwipeRefreshLayout.isRefreshing = true
            allergyViewModel.fetchAllergyList(true)

        }
        binding.activeAllergyListErrorPage.errorPageTryAgainBtn.setOnClickListener {
            // The error page is hidden first; fetchAllergy then shows the progress view while the
            // request runs.
            binding.activeAllergyListErrorPage.root.visibility = View.GONE
            fetchAllergy()
        }
    }

    fun fetchAllergyObserver() {
        allergyViewModel.allergyListLive.observe(this) {
            if (it != null) {
                if (it is Pair<*, *>) {
                    // A true second value means a fresh first page: the rows are replaced,
                    // progress and error are hidden, and the empty view or list is chosen from the
                    // count. False means a further page: the loading footer is dropped and the
                    // rows are appended. A null second value throws here.
                    if ((it.second as Boolean?)!!) {
                        binding.activeAllergyListProgress.root.visibility = View.GONE
                        if (binding.activeAllergyListSwipeRefreshLayout.isRefreshing) {
                            binding.activeAllergyListSwipeRefreshLayout.isRefreshing = false
                        }
                        binding.activeAllergyListErrorPage.root.visibility = View.GONE
                        val count =
                            activeAllergyListRecyclerAdapter.setAllergyList(it.first as ArrayList<PatientAllergy>)
                        if (count == 0) {
                            binding.activeAllergyListNoDataTV.root.visibility = View.VISIBLE
                            binding.activeAllergyListRV.visibility = View.GONE
                        } else {
                            binding.activeAllergyListNoDataTV.root.visibility = View.GONE
                            binding.activeAllergyListRV.visibility = View.VISIBLE
                            // Runs only when there are rows, because the background decision
                            // depends on the measured list height.
                            checkToShowBgImage()
                        }
                    } else {
                        activeAllergyListRecyclerAdapter.removeInfiniteScroll()
                        activeAllergyListRecyclerAdapter.addAllergyList(
                            it.first as ArrayList<PatientAllergy>
                        )
                    }
                } else if (it is APIResponseError) {
                    // Progress and refresh indicators are cleared on every error, whichever branch
                    // follows.
                    binding.activeAllergyListProgress.root.visibility = View.GONE
                    binding.activeAllergyListSwipeRefreshLayout.isRefreshing = false
                    // This checks the flag of the selected filter. An error before that list has
                    // loaded shows the full error page; after it has loaded, only the loading
                    // footer is removed.
                    if (!isSelectedFilterFetched()) {
                        binding.activeAllergyListNoDataTV.root.visibility = View.GONE
                        binding.activeAllergyListRV.visibility = View.GONE
                        binding.activeAllergyListErrorPage.root.visibility = View.VISIBLE
                    } else {
                        activeAllergyListRecyclerAdapter.removeInfiniteScroll()
                    }
                }
            }
        }
    }

    /**
     * Any filter other than "Inactive" or "Resolved", including an empty title, falls back to the
     * active flag.
     */
    private fun isSelectedFilterFetched(): Boolean {
        return when (allergyViewModel.selectedFilter) {
            "Inactive" -> allergyViewModel.isInActiveAllergyListFetched
            "Resolved" -> allergyViewModel.resolvedAllergyListFetched
            else -> allergyViewModel.isActiveAllergyListFetched
        }
    }

    fun onMultiSelectChange(multiSelectEnabled: Boolean) {
        // The state is also stored in the ViewModel, and the toolbar delete button is shown only
        // while selection is on.
        allergyViewModel.isMultiSelectEnabled = multiSelectEnabled
        if (multiSelectEnabled) {
            binding.allergyDeleteBtn.visibility = View.VISIBLE
        } else {
            binding.allergyDeleteBtn.visibility = View.GONE
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        // The fade transition is set after super so it applies to the finishing activity.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    /**
     * Nothing is removed until the user confirms. Yes shows the progress dialog and observes the
     * LiveData that deletePatientAllergy returns. A Boolean removes the row at position through
     * the Int overload; an APIResponseError only shows a toast. No cancels with no action.
     */
    fun deleteAllergy(patientAllergy: PatientAllergy, position: Int) {
        val alertBuilder = AlertDialog.Builder(this)
        alertBuilder.setMessage(R.string.allergy_delete_confirmation_msg)
        alertBuilder.setPositiveButton(R.string.yes_str) { _, _ ->
            progressDialog.show()
            allergyViewModel.deletePatientAllergy(patientAllergy)
                .observe(this@AllergyActivity) {
                    if (it != null) {
                        progressDialog.dismiss()
                        if (it is Boolean) {
                            // This calls the single-argument overload, not this method again.
                            deleteAllergy(position)
                            UIUtil.showToast(
                                this@AllergyActivity,
                                R.string.allergy_delete_success_msg,
                                1
                            )
                        } else if (it is APIResponseError) {
                            UIUtil.showToast(
                                this@AllergyActivity,
                                R.string.error_allergy_delete__msg,
                                1
                            )
                        }
                    }
                }

        }
        alertBuilder.setNegativeButton(R.string.no_str) { _, _ ->

        }
        alertBuilder.show()
    }

    /**
     * Removes one row and switches to the empty view when the count reaches 0. Any exception from
     * removal is swallowed and the visibility is left as it was.
     */
    fun deleteAllergy(position: Int) {
        try {
            val count = activeAllergyListRecyclerAdapter.removeAllergy(position)
            if (count == 0) {
                binding.activeAllergyListNoDataTV.root.visibility = View.VISIBLE
                binding.activeAllergyListRV.visibility = View.GONE
            } else {
                binding.activeAllergyListNoDataTV.root.visibility = View.GONE
                binding.activeAllergyListRV.visibility = View.VISIBLE
                checkToShowBgImage()
            }
        } catch (_: Exception) {

        }
    }

    /**
     * Returns the raw View visibility constant, which the scroll listener compares with
     * View.VISIBLE.
     */
    fun floatingActionButtonVisiblity(): Int {
        return binding.allergyAddFab.visibility
    }

    fun showFab() {
        binding.allergyAddFab.show()
    }

    fun hideFab() {
        binding.allergyAddFab.hide()
    }

    fun fetchAllergy() {
        try {
            // Only the selected filter's flag is cleared, and a filter matching none of the three
            // clears nothing. With the flag cleared, an error before the list arrives takes the
            // full error-page branch in the observer rather than only dropping the footer.
            when (allergyViewModel.selectedFilter) {
                "Active" -> allergyViewModel.isActiveAllergyListFetched =
                    false

                "Inactive" -> allergyViewModel.isInActiveAllergyListFetched =
                    false

                "Resolved" -> allergyViewModel.resolvedAllergyListFetched =
                    false

            }

            // Progress is shown and both the list and the empty view are hidden until the observer
            // gets a result.
            binding.activeAllergyListProgress.root.visibility = View.VISIBLE
            binding.activeAllergyListNoDataTV.root.visibility = View.GONE
            binding.activeAllergyListRV.visibility = View.GONE
            allergyViewModel.fetchAllergyList(true)
        } catch (_: Exception) {

        }
    }

    /**
     * Shows the background layout only when the laid-out list is shorter than two thirds of the
     * screen height minus the action bar. For example, a 1920 px screen with a 168 px action bar
     * gives (1752 * 2) / 3 = 1168. A 900 px list then shows the background, and a 1300 px list
     * hides it. Custom apps always hide it.
     */
    private fun checkToShowBgImage() {
        if (!BuildUtil.isCustomApp()) {
            val screenHeight = UIUtil.getScreenHeight(this)
            val tv = TypedValue()
            val actionBarHeight =
                if (theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
                    TypedValue.complexToDimensionPixelSize(tv.data, resources.displayMetrics)
                } else {
                    0
                }
            val viewHeight = (screenHeight - actionBarHeight) * 2 / 3
            // The list's height is only final after the next layout pass, so the comparison waits
            // for a global layout callback.
            binding.activeAllergyListRV.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    try {
                        val vto = binding.activeAllergyListRV.viewTreeObserver
                        // The listener removes itself first, making it run once per call.
                        // Otherwise it would run again on every later layout, including the one
                        // caused by the visibility change below.
                        vto?.removeOnGlobalLayoutListener(this)
                        val rvHeight = binding.activeAllergyListRV.height
                        Log.d(
                            "MDHPBgHeights",
                            "viewHeight -> $viewHeight ; rvHeight -> $rvHeight"
                        )
                        // Show the background image only while the list is shorter than viewHeight
                        if (rvHeight < viewHeight) {
                            binding.activeAllergyListHPBgLayout.visibility = View.VISIBLE
                        } else {
                            binding.activeAllergyListHPBgLayout.visibility = View.GONE
                        }
                    } catch (_: Exception) {

                    }

                }
            })
        } else {
            binding.activeAllergyListHPBgLayout.visibility = View.GONE
        }
    }

    /**
     * Implemented inline in setUpRecyclerView and handed to the adapter for each row's edit and
     * delete actions.
     */
    interface AllergyListListener {
        fun onEditClick(patientAllergy: PatientAllergy)
        fun onDeleteClick(patientAllergy: PatientAllergy, position: Int)
    }

    interface FetchAllergyListener {
        fun fetchAllergy()
    }

    /**
     * Menu items are added by title, and the click listener stores that title as selectedFilter.
     * These three strings must therefore match the when branches in onFilterChange, fetchAllergy
     * and isSelectedFilterFetched. A null title becomes an empty string, which matches no branch
     * in onFilterChange.
     */
    private fun setUpFilterPopMenu() {
        val popupMenu = PopupMenu(
            this,
            binding.allergyFilterBtnAnchor,
            Gravity.START
        )
        popupMenu.menu.add("Active")
        popupMenu.menu.add("Inactive")
        popupMenu.menu.add("Resolved")
        popupMenu.setOnMenuItemClickListener {
            allergyViewModel.selectedFilter = it.title?.toString() ?: ""
            onFilterChange()
            true
        }
        binding.allergyFilterBtn.setOnClickListener {
            popupMenu.show()
        }
    }

    /**
     * For each filter, a fetched list is re-rendered from the ViewModel's cache; otherwise
     * fetchAllergy requests it. The heading text and the adapter's allergyStatus are then set to
     * the same filter.
     */
    fun onFilterChange() {
        when (allergyViewModel.selectedFilter) {
            "Active" -> {
                if (!allergyViewModel.isActiveAllergyListFetched) {
                   fetchAllergy()
                } else {
                    reRenderAllergyList(allergyViewModel.activeAllergyList)
                }
                binding.allergyStatusTV.setText(R.string.active_allergy_txt)
                activeAllergyListRecyclerAdapter.allergyStatus = "Active"

            }
            "Inactive" -> {
                if (!allergyViewModel.isInActiveAllergyListFetched) {
                   fetchAllergy()
                } else {
                    reRenderAllergyList(allergyViewModel.inActiveAllergyList)
                }
                binding.allergyStatusTV.setText(R.string.inactive_allergy_txt)
                activeAllergyListRecyclerAdapter.allergyStatus = "Inactive"
            }
            "Resolved" -> {
                if (!allergyViewModel.resolvedAllergyListFetched) {
                   fetchAllergy()
                } else {
                    reRenderAllergyList(allergyViewModel.resolvedAllergyList)
                }
                binding.allergyStatusTV.setText(R.string.resolved_allergy_txt)
                activeAllergyListRecyclerAdapter.allergyStatus = "Resolved"
            }
        }
    }

    /**
     * Despite the parameter name, this is used for the cached list of any filter. It applies the
     * same count-based empty-view and background logic as a first-page result.
     */
    fun reRenderAllergyList(activeAllergyList: ArrayList<PatientAllergy>) {
        val count = activeAllergyListRecyclerAdapter.setAllergyList(activeAllergyList)
        if (count == 0) {
            binding.activeAllergyListNoDataTV.root.visibility = View.VISIBLE
            binding.activeAllergyListRV.visibility = View.GONE
        } else {
            binding.activeAllergyListNoDataTV.root.visibility = View.GONE
            binding.activeAllergyListRV.visibility = View.VISIBLE
            checkToShowBgImage()
        }
    }

}
