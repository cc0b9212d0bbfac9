/*
 * Shows the patient's supplements as grouped cards in a Compose list inside a pull-to-refresh
 * layout, and handles refill, edit, delete and reminder actions for each card. On view creation it
 * gets the activity-scoped PrescriptionViewModel and subscribes to supplementListLive. Only then
 * does it start a fetch, and only if no list was fetched before. Each successful result is grouped
 * by supplement id into the ViewModel's snapshot list, which the composable reads. The host calls
 * the three listener methods to refetch or re-enable swipe. Those methods reset the ViewModel's
 * fetched/complete flags and status text before calling fetchSupplements(true) again.
 */
package com.ralvato.phr.mphr.ui.prescription

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.FragmentSupplementBinding
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.PatSupplementsGroupPOJO
import com.ralvato.phr.mphr.model.PatientSupplements
import com.ralvato.phr.mphr.ui.Theme.MPHRTheme
import com.ralvato.phr.mphr.ui.components.MDMedicationRefillDialog
import com.ralvato.phr.mphr.ui.components.ProgressDialog
import com.ralvato.phr.mphr.ui.prescription.add_supplement.AddSupplementActivity
import com.ralvato.phr.mphr.ui.prescription.compose.GroupedSupplementCardLayout
import com.ralvato.phr.mphr.util.AuthManager
import com.ralvato.phr.mphr.util.BuildUtil
import com.ralvato.phr.mphr.util.ChangeFilterListener
import com.ralvato.phr.mphr.util.DisableMultiSelectListener
import com.ralvato.phr.mphr.util.MDBaseActivity
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.RefreshDataListener
import com.ralvato.phr.mphr.util.UIUtil
import dagger.android.support.DaggerFragment
import java.util.Locale
import javax.inject.Inject

/**
 * The host activity calls the three listener interfaces. Every override touches supplementBinder,
 * so they must only be called after onCreateView has run.
 */
class SupplementFragment : DaggerFragment(), DisableMultiSelectListener,
    ChangeFilterListener, RefreshDataListener {

    @Inject
    lateinit var authManager: AuthManager

    /**
     * A main-looper handler, used only to send the refill request 200 ms after the refill dialog's
     * click.
     */
    val handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var supplementBinder: FragmentSupplementBinding
    /**
     * Scoped to the activity rather than the fragment, so the fetched list and the fetch flags
     * outlive this fragment's view and are shared with anything else using the same activity's
     * ViewModelProvider.
     */
    lateinit var prescriptionViewModel: PrescriptionViewModel
    /**
     * Borrowed from the host; the cast in onViewCreated throws ClassCastException if the host is
     * not an MDBaseActivity.
     */
    lateinit var progressDialog: ProgressDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        supplementBinder = FragmentSupplementBinding.inflate(inflater, container, false)
        return supplementBinder.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        prescriptionViewModel = ViewModelProvider(requireActivity()).get(PrescriptionViewModel::class.java)
        supplementBinder.supplementListSwipeRefreshLayout.setColorSchemeResources(com.ralvato.phr.mphr.R.color.colorAccent)
        progressDialog = (getActivity() as MDBaseActivity).getProgressDialog()

        // The add hint appears only in the non-custom build and only when the screen was not
        // opened from a reminder flow.
        if (!BuildUtil.isCustomApp() && !prescriptionViewModel.isFromReminder) {
            supplementBinder.supplementListNoDataTV.nodataTextViewHint.visibility = VISIBLE
            supplementBinder.supplementListNoDataTV.nodataTextViewHint.setText(com.ralvato.phr.mphr.R.string.supplement_add_hint)
            UIUtil.makePlusColorPrimary(supplementBinder.supplementListNoDataTV.nodataTextViewHint)
        }

        // The observer is registered before any fetch starts, so the fetch result is delivered. On
        // a recreated view, LiveData replays its last value here, which redraws the earlier list
        // without a new request.
        fetchSupplementObserver()

        // Check if any supplements were already fetched previously
        if (!prescriptionViewModel.isSupplementListFetched) {
            // The header is set before the first fetch so it reflects the ViewModel's current
            // status filter.
            changeStatusTxt()
            prescriptionViewModel.fetchSupplements(true)
        }

        supplementBinder.supplementListSwipeRefreshLayout.setOnRefreshListener {
            // The spinner is switched off again by the observer on success, or by endLoading on an
            // error.
            supplementBinder.supplementListSwipeRefreshLayout.isRefreshing = true
            prescriptionViewModel.fetchSupplements(true)
        }

        /*Error Page*/
        supplementBinder.supplementListErrorPage.errorPageTryAgainBtn.setOnClickListener {
            // The error page is hidden first; refreshData then shows the progress view while the
            // new fetch runs.
            supplementBinder.supplementListErrorPage.root.visibility = GONE
            refreshData()
        }
    }

    /**
     * supplementListLive can emit either a Pair of (list, success flag) or an APIResponseError;
     * null emissions are ignored. A Pair whose flag is false leaves every view as it was, but the
     * completion flag at the end is still set.
     */
    private fun fetchSupplementObserver() {
        // Observe supplements list data
        prescriptionViewModel.supplementListLive.observe(viewLifecycleOwner) {

            if (it != null) {
                // A pair holds the supplements and whether the fetch succeeded
                if (it is Pair<*, *>) {
                    val fetchSuccess: Boolean = it.second as Boolean
                    if (fetchSuccess) {
                        supplementBinder.supplementListProgress.root.visibility = GONE
                        if (supplementBinder.supplementListSwipeRefreshLayout.isRefreshing)
                            supplementBinder.supplementListSwipeRefreshLayout.isRefreshing = false
                        // An empty list shows the no-data view and hides the list container; the
                        // grouped list in the ViewModel is not cleared in this case.
                        if ((it.first as ArrayList<*>).size == 0) {
                            supplementBinder.supplementListNoDataTV.root.visibility = VISIBLE
                            supplementBinder.supplementListRVLayout.visibility = GONE
                        } else {
                            supplementBinder.supplementListNoDataTV.root.visibility = GONE
                            supplementBinder.supplementListRVLayout.visibility = VISIBLE

                            // Grouping the supplements by supplement ID
                            @Suppress("UNCHECKED_CAST")
                            val groupByCode = (it.first as Iterable<PatientSupplements>).groupBy { item -> item.supplement?.supplementId ?: ""  }
                            // groupBy keeps keys in first-seen order and items in input order.
                            // Entries with no supplement or no id share the "" key. Example: ids
                            // A, B, A give groups A (first and third items) and B. Each group gets
                            // its own new ArrayList, so deleteSupplement can shrink one group
                            // without touching the source list.
                            val groupedSupplementsList = groupByCode.map { entry ->
                                PatSupplementsGroupPOJO(
                                    entry.key,
                                    ArrayList(entry.value)
                                )
                            }
                            // The same SnapshotStateList instance is refilled instead of being
                            // replaced, so the composable keeps reading the list it was given and
                            // is notified of the change.
                            prescriptionViewModel.supplementsGroupedList.clear()
                            prescriptionViewModel.supplementsGroupedList.addAll(groupedSupplementsList)

                            supplementBinder.supplementListRVComposeView.setContent {
                                MPHRTheme {
                                    val rvListState = rememberLazyListState()
                                    val isAtTop by remember {
                                        derivedStateOf {
                                            // derivedStateOf only yields a new value when the
                                            // top-of-list condition flips. For example, index 0
                                            // with offset 0 gives true; scrolling by one pixel
                                            // gives false.
                                            rvListState.firstVisibleItemIndex == 0 && rvListState.firstVisibleItemScrollOffset == 0
                                        }
                                    }
                                    // Pull-to-refresh is enabled only while the list is scrolled
                                    // fully to the top, so an upward scroll inside the list is not
                                    // taken as a refresh gesture.
                                    supplementBinder.supplementListSwipeRefreshLayout.isEnabled = isAtTop

                                    RenderSupplementList(
                                        modifier = Modifier,
                                        listState = rvListState,
                                        supplementsGroupedList = prescriptionViewModel.supplementsGroupedList,
                                        fromReminder = prescriptionViewModel.isFromReminder)
                                }
                            }

                            // Show background image if the list is shorter than the available height
                            checkToShowBgImage()
                        }
                    }
                } else if (it is APIResponseError) {
                    // Show the error page only if supplements were not fetched previously
                    if (!prescriptionViewModel.isSupplementListFetched) {
                        // The error page only appears when there is no earlier successful list to
                        // fall back on; otherwise the old cards stay on screen.
                        supplementBinder.supplementListNoDataTV.root.visibility = GONE
                        supplementBinder.supplementListRVLayout.visibility = GONE
                        supplementBinder.supplementListErrorPage.root.visibility = VISIBLE
                    }
                    // Hides the progress views for the error path, which the success branch above
                    // handles on its own.
                    endLoading()
                }

                // Once the fetch completed set this flag as true
                prescriptionViewModel.isSupplementFetchComplete = true
            }
        }
    }

    /**
     * After an error, the list is shown again only when the error page is hidden and groups from
     * an earlier fetch exist. So a failed refresh after a good load keeps the old cards visible.
     */
    private fun endLoading() {
        supplementBinder.supplementListProgress.root.visibility = GONE
        supplementBinder.supplementListSwipeRefreshLayout.isRefreshing = false
        if (supplementBinder.supplementListErrorPage.root.visibility != VISIBLE && prescriptionViewModel.supplementsGroupedList.isNotEmpty())
            supplementBinder.supplementListRVLayout.visibility = VISIBLE
    }

    /**
     * Each group is keyed by its supplementId; the groupBy in the observer gives every group a
     * distinct key, which LazyColumn requires. Card callbacks are routed back into this fragment's
     * methods.
     */
    @Composable
    fun RenderSupplementList(
        modifier: Modifier = Modifier,
        listState: LazyListState,
        supplementsGroupedList: SnapshotStateList<PatSupplementsGroupPOJO>,
        fromReminder: Boolean) {

        // Starts false so the effect's first run, at initial composition, does not scroll. Each
        // later run sets it true, so a size change from a new fetch scrolls to the top. The delete
        // callback sets it back to false when delete is tapped, before the user confirms, so the
        // next size change does not scroll.
        var elementAdded by remember {
            mutableStateOf(false)
        }

        LazyColumn(
            state = listState
        ) {
            items(
                count = supplementsGroupedList.size,
                key = { index -> supplementsGroupedList[index].supplementId }) { index ->
                val groupedSupplements = supplementsGroupedList[index]
                GroupedSupplementCardLayout(
                    patientSupplementList = groupedSupplements.patientSupplementList,
                    fromReminder = fromReminder,
                    onRefillClick = { supplementData ->
                        refillSupplement(supplementData)
                    }, onEditClick = { supplementData ->
                        onSupplementEditClick(supplementData)
                    }, onDeleteClick = { supplementData ->
                        // If supplement delete API is success refresh supplements list
                        deleteSupplement(supplementData, groupedSupplements, index)
                        elementAdded = false
                    }, onReminderClick = { supplement ->
                        onReminderClick(supplement)
                    },
                    allowToEdit = ModelUtil.isPHREntryEnabled(authManager, "sx"),
                    addedByPatient = groupedSupplements.patientSupplementList.firstOrNull()?.isAddedByPatient ?:false
                )
            }
        }

        // Keyed on the group count, so the effect restarts only when the count changes, not when
        // contents change at the same size.
        LaunchedEffect(key1 = supplementsGroupedList.size) {
            if (elementAdded) {
                listState.scrollToItem(0)
            }
            elementAdded = true
        }
    }

    /**
     * The supplement goes to the edit screen in string form through its toString property. The
     * activity, not this fragment, starts it with request code 0, so the result is delivered to
     * the activity's onActivityResult.
     */
    private fun onSupplementEditClick(supplements: PatientSupplements) {
        val intent = Intent(context, AddSupplementActivity::class.java)
        intent.putExtra("supplementToEditIntent", true)
        intent.putExtra("supplementEditDataIntent", supplements.toString)
        intent.putExtra("practiceId", supplements.practiceId)
        activity?.startActivityForResult(intent, 0)
        activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    private fun onReminderClick(supplements: PatientSupplements) {
        // Pass the selected supplement to the activity
        val parent = activity
        // Tapping the reminder action does nothing unless the host is PrescriptionActivity.
        if (parent is PrescriptionActivity) {
            parent.reminderResultCallBack(supplements.toString, supplements.practiceId)
        }
    }

    /* Method implemented to interact with the DisableMultiSelectListener interface */
    override fun disableMultiSelect() {
        // Re-enables pull-to-refresh regardless of scroll position; the composable's top-of-list
        // check sets it again the next time that value changes.
        supplementBinder.supplementListSwipeRefreshLayout.isEnabled = true
    }

    /* Method implemented to interact with the ChangeFilterListener interface */
    override fun onFilterChange() {
        // Unlike refreshData, this keeps the fetched flags. It hides the list and shows progress
        // while the filtered list loads.
        changeStatusTxt()
        supplementBinder.supplementListSwipeRefreshLayout.isEnabled = true
        supplementBinder.supplementListProgress.root.visibility = VISIBLE
        supplementBinder.supplementListRVLayout.visibility = GONE
        prescriptionViewModel.fetchSupplements(true)
    }

    /* Method implemented to interact with the RefreshDataListener interface */
    override fun refreshData() {
        // Clearing isSupplementListFetched lets the observer's error branch show the full error
        // page if this fetch fails.
        prescriptionViewModel.isSupplementListFetched = false
        prescriptionViewModel.isSupplementFetchComplete = false
        supplementBinder.supplementListProgress.root.visibility = VISIBLE
        changeStatusTxt()
        prescriptionViewModel.fetchSupplements(true)
    }

    private fun changeStatusTxt() {
        // Only the exact values "All" and "Active" are matched; any other status, including null,
        // is shown with the inactive label.
        val status = prescriptionViewModel.supplementStatus

        val statusStrId: Int
        statusStrId = if (status == "All") {
            R.string.prescription_status_all
        } else if (status == "Active") {
            R.string.prescription_status_active
        } else {
            R.string.prescription_status_inactive
        }

        val isFromReminder = prescriptionViewModel.isFromReminder

        // In the reminder flow the header shows just the supplements title. Otherwise it fills the
        // template, for example with the "Active" label and the lowercased supplements string.
        if (isFromReminder) {
            supplementBinder.supplementListStatusTV.text = getString(R.string.supplements_str)
        } else {
            // Locale.ROOT makes the lowercase result independent of the device's default locale.
            supplementBinder.supplementListStatusTV.text = getString(R.string.prescription_status_template, getString(statusStrId),
                getString(R.string.supplements_str).lowercase(Locale.ROOT))
        }
    }

    private fun refillSupplement(patientSupplements: PatientSupplements) {
        // Dialog width is the screen width minus a horizontal margin on each side. For example,
        // 1080 px with a 48 px margin gives 1080 − 96 = 984 px.
        val appArea = UIUtil.getScreenWidth(activity) - 2 * resources.getDimensionPixelSize(R.dimen.common_dialog_horizontal_margin)
        val dialog = MDMedicationRefillDialog(requireActivity(), appArea)
        dialog.setMedicationRefillClickListener(object : MDMedicationRefillDialog.MedicationRefillClickListener {
            override fun onMedicationRefillClick(reasonForRefill: String) {
                // The reason is written onto the same supplement object held in the grouped list
                // before the request is sent.
                patientSupplements.reasonForRefill = reasonForRefill

                // Send the refill request after a short delay
                handler.postDelayed({
                    progressDialog.show()
                    // Each refill call returns its own LiveData, observed against the view
                    // lifecycle. The dialog is dismissed on the first non-null response; a Boolean
                    // means success and an APIResponseError means failure.
                    prescriptionViewModel.refillSupplement(patientSupplements).observe(viewLifecycleOwner) { response ->
                        if (response != null) {
                            progressDialog.dismiss()
                            if (response is Boolean) {
                                UIUtil.showToast(requireActivity(), R.string.medication_refill_request_success, Toast.LENGTH_LONG)
                            } else if (response is APIResponseError) {
                                UIUtil.showToast(requireActivity(), R.string.error_medication_refill_request, Toast.LENGTH_LONG)
                            }
                        }
                    }
                }, 200)
            }
        })
        dialog.show()
    }

    /**
     * The index is the group's position captured when its card was composed, and it is used to put
     * a shrunken group back where it was.
     */
    private fun deleteSupplement(supplement: PatientSupplements, groupedSupplementsGroupPOJO: PatSupplementsGroupPOJO, index: Int) {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setMessage(R.string.supplement_delete_confirmation_msg)
        builder.setPositiveButton(R.string.yes_str) { _: DialogInterface?, _: Int ->
            progressDialog.show()
            prescriptionViewModel.deleteSupplement(supplement).observe(viewLifecycleOwner) { response ->
                if (response != null) {
                    progressDialog.dismiss()

                    if (response is Boolean) {
                        // The group is removed and re-added because changing the inner ArrayList
                        // alone is not observed by the snapshot list. For example, with [A, B, C],
                        // deleting one of B's two entries gives [A, C] and then [A, B, C] again.
                        // Deleting B's only entry leaves [A, C].
                        prescriptionViewModel.supplementsGroupedList.remove(groupedSupplementsGroupPOJO)
                        groupedSupplementsGroupPOJO.patientSupplementList.remove(supplement)
                        if (!groupedSupplementsGroupPOJO.patientSupplementList.isEmpty()) {
                            prescriptionViewModel.supplementsGroupedList.add(index, groupedSupplementsGroupPOJO)
                        }
                        val suppListEmpty = prescriptionViewModel.supplementsGroupedList.isEmpty()
                        if (suppListEmpty) {
                            supplementBinder.supplementListNoDataTV.root.visibility = VISIBLE

                            supplementBinder.supplementListRVLayout.visibility = GONE
                        } else {
                            supplementBinder.supplementListNoDataTV.root.visibility = GONE
                            supplementBinder.supplementListRVLayout.visibility = VISIBLE

                            // Show background image if the list is shorter than the available height
                            checkToShowBgImage()
                        }
                        UIUtil.showToast(
                            requireActivity(),
                            R.string.supplement_delete_success_msg, Toast.LENGTH_LONG
                        )
                    } else if (response is APIResponseError) {
                        UIUtil.showToast(
                            requireActivity(),
                            R.string.error_supplement_delete__msg, Toast.LENGTH_LONG
                        )
                    }
                }
            }
        }
        // No handler is needed on "no"; the button only closes the dialog.
        builder.setNegativeButton(R.string.no_str) { _, _ -> }
        builder.show()
    }

    /**
     * Method to show background image if the list height is less than two thirds of the screen below the action bar
     */
    private fun checkToShowBgImage() {
        // The background image is shown only when the list is shorter than two thirds of the
        // screen below the action bar. For example, a 1920 px screen with a 168 px bar gives (1920
        // − 168) × 2 / 3 = 1168 px in integer arithmetic.
        val isCustomApp = BuildUtil.isCustomApp()
        if (!isCustomApp) {
            val screenHeight = UIUtil.getScreenHeight(activity)
            val tv = TypedValue()
            var actionBarHeight = 0
            // If the theme has no actionBarSize attribute, the action bar height stays 0 and the
            // whole screen height is used.
            if (requireActivity().theme.resolveAttribute(android.R.attr.actionBarSize, tv, true))
                actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, resources.displayMetrics)
            val viewheight: Int = ((screenHeight - actionBarHeight) * 2 / 3)
            val viewTreeObserver = supplementBinder.supplementListRVComposeView.viewTreeObserver
            // The height of the Compose view is only known after the next layout pass, so the
            // comparison waits for a global layout callback.
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    try {
                        val vto = supplementBinder.supplementListRVComposeView.viewTreeObserver
                        // The listener removes itself on its first call, so each
                        // checkToShowBgImage call compares heights only once, not on every later
                        // layout.
                        vto?.removeOnGlobalLayoutListener(this)
                        val rvHeight = supplementBinder.supplementListRVComposeView.height
                        Log.d("MDHPBgHeights", "viewHeight -> $viewheight ; rvHeight -> $rvHeight")
                        if (rvHeight < viewheight) {
                            supplementBinder.supplementListHPBgLayout.visibility = VISIBLE
                        } else {
                            supplementBinder.supplementListHPBgLayout.visibility = GONE
                        }
                    } catch (e: Exception) {
                    }
                }
            })
        } else
            supplementBinder.supplementListHPBgLayout.visibility = GONE
    }
}
