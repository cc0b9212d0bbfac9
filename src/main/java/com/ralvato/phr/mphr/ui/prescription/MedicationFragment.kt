/*
 * Shows the patient's medications as drug-grouped cards and handles refill, edit, delete and
 * reminder actions from them. It watches the activity-scoped PrescriptionViewModel's
 * medicationListLive. Each successful emission is regrouped by drug detail id into the view
 * model's SnapshotStateList, and a Compose LazyColumn inside the binding's ComposeView draws that
 * list. Card callbacks come back into the fragment methods. Delete and refill each start a fresh
 * LiveData request and mutate shared state only on success. The view model flags
 * isMedicationListFetched and isMedicationFetchComplete are read and reset here to decide between
 * the full error page, a kept list, or a new fetch.
 */
package com.ralvato.phr.mphr.ui.prescription

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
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
import androidx.lifecycle.ViewModelProvider
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.PatMedGroupByDrugPOJO
import com.ralvato.phr.mphr.model.PatMedPOJO
import com.ralvato.phr.mphr.databinding.FragmentMedicationBinding
import com.ralvato.phr.mphr.ui.Theme.MPHRTheme
import com.ralvato.phr.mphr.ui.components.MDMedicationRefillDialog
import com.ralvato.phr.mphr.ui.components.ProgressDialog
import com.ralvato.phr.mphr.ui.prescription.add_medication.AddMedicationActivity
import com.ralvato.phr.mphr.ui.prescription.compose.DrugGroupedMedicationCardLayout
import com.ralvato.phr.mphr.util.AuthManager
import com.ralvato.phr.mphr.util.BuildUtil
import com.ralvato.phr.mphr.util.ChangeFilterListener
import com.ralvato.phr.mphr.util.DisableMultiSelectListener
import com.ralvato.phr.mphr.util.MDBaseActivity
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.RefreshDataListener
import com.ralvato.phr.mphr.util.UIUtil
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * The three listener interfaces let the host drive the fragment: re-enable swipe refresh, re-fetch
 * after a filter change, or force a full reload.
 */
class MedicationFragment : DaggerFragment(),
    DisableMultiSelectListener, ChangeFilterListener, RefreshDataListener {
    /**
     * Assigned in onViewCreated and scoped to the host activity, so its fetched list and flags
     * outlive this fragment's view.
     */
    lateinit var prescriptionViewModel: PrescriptionViewModel
    lateinit var progressDialog: ProgressDialog
    lateinit var imm: InputMethodManager
    /**
     * Runs the delayed refill requests on the main thread. Its pending callbacks are cleared in
     * onDestroyView.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * Set in onCreateView. Every view access below goes through it, so none of it may run before
     * then.
     */
    private lateinit var medicationListBinder: FragmentMedicationBinding

    @Inject
    lateinit var authManager: AuthManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        medicationListBinder = FragmentMedicationBinding.inflate(inflater, container, false)
        return medicationListBinder.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ViewModel is scoped to the activity, not the fragment. When the view is recreated it
        // therefore still holds the earlier list, which is why the fetch below is conditional.
        prescriptionViewModel = ViewModelProvider(requireActivity()).get(
            PrescriptionViewModel::class.java
        )
        medicationListBinder.medicationListSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent)
        // The add hint appears only when not a custom app build and not opened from a reminder.
        if (!BuildUtil.isCustomApp() && !prescriptionViewModel.isFromReminder) {
            medicationListBinder.medicationListNoDataTV.nodataTextViewHint.visibility =
                View.VISIBLE
            medicationListBinder.medicationListNoDataTV.nodataTextViewHint.setText(R.string.medication_add_hint)
            UIUtil.makePlusColorPrimary(medicationListBinder.medicationListNoDataTV.nodataTextViewHint)
        }
        imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Reuses the host's progress dialog. The cast throws ClassCastException if the host is not
        // an MDBaseActivity.
        progressDialog = (activity as MDBaseActivity).progressDialog
        // The observer is registered before any fetch starts, so the first result reaches it. If
        // no fetch is needed, LiveData redelivers its last value to the new observer instead.
        fetchMedicationObserver()
        if (!prescriptionViewModel.isMedicationListFetched) {
            changeStatusTxt()
            prescriptionViewModel.fetchMedicationList(true)
        }
        // Pull-to-refresh re-fetches without resetting the fetched flags. A failure then keeps the
        // current list rather than showing the error page.
        medicationListBinder.medicationListSwipeRefreshLayout.setOnRefreshListener {
            medicationListBinder.medicationListSwipeRefreshLayout.isRefreshing = true
            prescriptionViewModel.fetchMedicationList(true)
        }
        // Retry hides the error page and goes through refreshData. That resets both flags and
        // shows the progress view.
        medicationListBinder.medicationListErrorPage.errorPageTryAgainBtn.setOnClickListener {
            medicationListBinder.medicationListErrorPage.root.visibility = View.GONE
            refreshData()
        }
    }

    override fun onDestroyView() {
        // Drops any pending delayed refill, so it cannot run after viewLifecycleOwner is gone.
        // Reading viewLifecycleOwner with no view throws IllegalStateException.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    fun onReminderClick(medications: PatMedPOJO) {
        // Forwards only when hosted by PrescriptionActivity and does nothing otherwise. A null
        // patMed is sent as an empty string.
        if (activity is PrescriptionActivity) {
            (activity as PrescriptionActivity).reminderResultCallBack(
                medications.patMed?.dataInString ?: "",
                medications.practiceId
            )
        }
    }

    /**
     * Opens the edit screen with request code 0, started from the activity, so the result goes to
     * the activity rather than to this fragment.
     */
    fun onEditMedication(medications: PatMedPOJO) {
        val intent = Intent(context, AddMedicationActivity::class.java)
        intent.putExtra("medicationToEditIntent", true)
        intent.putExtra("medicationEditDataIntent", medications.patMed?.dataInString)
        intent.putExtra("practiceId", medications.practiceId)
        intent.putExtra("isHealthPassportIntent", medications.isHealthPassport)
        activity?.startActivityForResult(intent, 0)
        activity?.overridePendingTransition(
            R.anim.slide_in_right,
            R.anim.slide_out_left
        )
    }

    /**
     * The dialog width is the screen width minus the horizontal margin on both sides, e.g. 1080 px
     * - 2 × 48 px = 984 px.
     */
    fun onRefillMedication(medications: PatMedPOJO) {
        val dialog = MDMedicationRefillDialog(
            requireActivity(),
            UIUtil.getScreenWidth(activity as Activity) - (requireContext().resources.getDimensionPixelSize(
                R.dimen.common_dialog_horizontal_margin
            ) * 2)
        )
        dialog.setMedicationRefillClickListener(object :
            MDMedicationRefillDialog.MedicationRefillClickListener {
            override fun onMedicationRefillClick(refill: String) {
                // The chosen reason is stored on the POJO itself, so the view model's
                // refillMedication reads it from there.
                medications.reasonForRefill = refill
                // The request starts 200 ms after the choice. If the view is destroyed within that
                // window, onDestroyView removes it.
                handler.postDelayed({
                    progressDialog.show()
                    // Each refill returns its own LiveData. Null emissions are ignored, a Boolean
                    // means success and an APIResponseError means failure. Any other non-null type
                    // only dismisses the progress dialog.
                    prescriptionViewModel.refillMedication(medications)
                        .observe(viewLifecycleOwner, androidx.lifecycle.Observer { result: Any? ->
                            if (result != null) {
                                progressDialog.dismiss()
                                if (result is Boolean) {
                                    UIUtil.showToast(
                                        activity as Context,
                                        R.string.medication_refill_request_success,
                                        Toast.LENGTH_LONG
                                    )
                                } else if (result is APIResponseError) {
                                    UIUtil.showToast(
                                        activity as Context,
                                        R.string.error_medication_refill_request,
                                        Toast.LENGTH_LONG
                                    )
                                }
                            }
                        })
                }, 200L)
            }
        })
        dialog.show()
    }

    /**
     * The result is either a Pair of (list, isLiveData) or an APIResponseError. Only a Pair whose
     * second value is true updates the UI. A Pair with false leaves the progress view as it is.
     */
    private fun fetchMedicationObserver() {
        prescriptionViewModel.medicationListLive
            .observe(viewLifecycleOwner, androidx.lifecycle.Observer<Any?> { result: Any? ->
                if (result != null) {
                    if (result is Pair<*, *>) {
                        val isLiveData = (result as Pair<*, *>).second as Boolean
                        if (isLiveData) {
                            medicationListBinder.medicationListProgress.root.visibility = View.GONE
                            if (medicationListBinder.medicationListSwipeRefreshLayout.isRefreshing) {
                                medicationListBinder.medicationListSwipeRefreshLayout.isRefreshing =
                                    false
                            }
                            // An empty list shows the no-data view and hides the list container.
                            if ((result.first as ArrayList<*>).size == 0) {
                                medicationListBinder.medicationListNoDataTV.root.visibility =
                                    View.VISIBLE
                                medicationListBinder.medicationListRVLayout.visibility = View.GONE
                            } else {
                                medicationListBinder.medicationListNoDataTV.root.visibility =
                                    View.GONE
                                medicationListBinder.medicationListRVLayout.visibility = View.VISIBLE

                                // Group medications by the drug details id of their first drug detail
                                val groupedMap = mutableMapOf<String, MutableList<PatMedPOJO>>()
                                for (med in (result.first as List<PatMedPOJO>)) {
                                    // first() throws NoSuchElementException if a medication has no
                                    // drug detail. A null id becomes "", so all null-id
                                    // medications fall into one group.
                                    val drugId = med.drugDetail.first().drugDetailsId ?: ""
                                    groupedMap.getOrPut(drugId) { mutableListOf() }.add(med)
                                }
                                // mutableMapOf keeps insertion order, so groups follow the first
                                // appearance of each drug. For example, A(d1), B(d2), C(d1) gives
                                // [d1:[A,C], d2:[B]]. The map keys also make every drugId unique,
                                // which the LazyColumn keys rely on.
                                val groupedList = groupedMap.map { (drugId, meds) ->
                                    PatMedGroupByDrugPOJO(
                                        drugId,
                                        ArrayList(meds)
                                    )
                                }

                                // The shared list is cleared and refilled in place, never
                                // replaced. Compose keeps observing the same SnapshotStateList
                                // instance that delete also mutates.
                                prescriptionViewModel.medicationListDrugGrouped.clear()
                                prescriptionViewModel.medicationListDrugGrouped.addAll(groupedList)

                                // Set Compose content
                                medicationListBinder.medicationListRVComposeView.setContent {
                                    MPHRTheme {
                                        val listState = rememberLazyListState()
                                        // derivedStateOf recomposes only when the at-top boolean
                                        // flips, not on every scroll pixel.
                                        val isAtTop by remember {
                                            derivedStateOf {
                                                listState.firstVisibleItemIndex == 0 && listState.firstVisibleItemScrollOffset == 0
                                            }
                                        }

                                        // SwipeRefresh should only be enabled when user is at top of list
                                        medicationListBinder.medicationListSwipeRefreshLayout.isEnabled =
                                            isAtTop
                                        // The list is passed as the live SnapshotStateList, so
                                        // later deletes redraw it without a new setContent.
                                        RenderMedicationList(
                                            listState,
                                            prescriptionViewModel.medicationListDrugGrouped,
                                            prescriptionViewModel.isFromReminder
                                        )
                                    }
                                }
                                // Called after the content is set, so the height check runs on the
                                // ComposeView's next layout with the new items.
                                checkToShowBgImage()
                            }
                        }
                    } else if (result is APIResponseError) {
                        // Failure always stops both spinners. What is shown next depends on
                        // whether a list was loaded before.
                        medicationListBinder.medicationListProgress.root.visibility = View.GONE
                        medicationListBinder.medicationListSwipeRefreshLayout.isRefreshing = false
                        // A failure before any successful load shows the full error page.
                        // Otherwise an existing non-empty grouped list stays visible.
                        if (!prescriptionViewModel.isMedicationListFetched) {
                            medicationListBinder.medicationListNoDataTV.root.visibility = View.GONE
                            medicationListBinder.medicationListRVLayout.visibility = View.GONE
                            medicationListBinder.medicationListErrorPage.root.visibility =
                                View.VISIBLE
                        } else if (prescriptionViewModel.medicationListDrugGrouped.isNotEmpty()) {
                            medicationListBinder.medicationListRVLayout.visibility = View.VISIBLE
                        }
                    }
                    // Set for every non-null emission: success, a Pair with false, or error.
                    prescriptionViewModel.isMedicationFetchComplete = true
                }
            })
    }

    /**
     * Draws each drug group as a card keyed by drugId. It also scrolls back to the top when the
     * list size changes, except on the first run or after a delete tap.
     */
    @Composable
    fun RenderMedicationList(
        listState: androidx.compose.foundation.lazy.LazyListState,
        rememberedMedicationList: SnapshotStateList<PatMedGroupByDrugPOJO>,
        fromReminder: Boolean
    ) {
        // Decides whether the next size change scrolls to the top. It is cleared when delete is
        // tapped and set again by the effect below.
        var elementAdded by remember {
            mutableStateOf(false)
        }
        rememberedMedicationList.apply {
            LazyColumn(state = listState) {
                items(
                    count = rememberedMedicationList.size,
                    key = { idx -> this@apply[idx].drugId }
                ) { index ->
                    val pojo = rememberedMedicationList[index]
                    // Edit permission is checked on each composition of an item. "Added by
                    // patient" is taken from the group's first medication only.
                    DrugGroupedMedicationCardLayout(
                        patMedList = pojo.patMedList,
                        allowToEdit = ModelUtil.isPHREntryEnabled(authManager, "rx"),
                        addedByPatient = pojo.patMedList.firstOrNull()?.patMed?.isAddedByPatient ?: false,
                        onRefillClick = { onRefillMedication(it) },
                        onEditClick = { onEditMedication(it) },
                        onDeleteClick = { med ->
                            deleteMedication(med, pojo, index)
                            elementAdded = false
                        },
                        fromReminder = fromReminder,
                        onReminderClick = { onReminderClick(it) }
                    )
                }
            }
        }
        // Keyed on size, so it reruns only when the group count changes. For example, a refresh
        // from 3 to 4 groups scrolls to 0 unless a delete tap came first. The first run just arms
        // the flag.
        LaunchedEffect(rememberedMedicationList.size) {
            if (elementAdded) {
                listState.scrollToItem(index = 0)
            }
            // Skip scrolling on the first run and right after a delete
            elementAdded = true
        }

    }

    /**
     * Leaving multi-select turns pull-to-refresh back on. The at-top rule in the composable sets
     * it again on its next recomposition.
     */
    override fun disableMultiSelect() {
        medicationListBinder.medicationListSwipeRefreshLayout.isEnabled = true
    }

    /**
     * Hides the list behind the progress view and re-fetches with the fetched flags untouched. The
     * status label is refreshed first from medicationStatus.
     */
    override fun onFilterChange() {
        medicationListBinder.medicationListSwipeRefreshLayout.isEnabled = true
        medicationListBinder.medicationListProgress.root.visibility = View.VISIBLE
        medicationListBinder.medicationListRVLayout.visibility = View.GONE
        changeStatusTxt()
        prescriptionViewModel.fetchMedicationList(true)
    }

    /**
     * Resetting isMedicationListFetched means a failure of this fetch shows the full error page
     * instead of the old list.
     */
    override fun refreshData() {
        changeStatusTxt()
        prescriptionViewModel.isMedicationListFetched = false
        prescriptionViewModel.isMedicationFetchComplete = false
        medicationListBinder.medicationListProgress.root.visibility = View.VISIBLE
        prescriptionViewModel.fetchMedicationList(true)
    }

    private fun changeStatusTxt() {
        medicationListBinder.medicationListStatusTV.visibility = View.VISIBLE
        // Any status other than "All" or "Active", including null, is labelled inactive.
        val status = when (prescriptionViewModel.medicationStatus) {
            "All" -> R.string.prescription_status_all
            "Active" -> R.string.prescription_status_active
            else -> R.string.prescription_status_inactive
        }
        // From a reminder, the label is just the plain medications string without a status.
        if (prescriptionViewModel.isFromReminder) {
            medicationListBinder.medicationListStatusTV.text =
                getString(R.string.medications_str)
        } else {
            medicationListBinder.medicationListStatusTV.text =
                getString(
                    R.string.prescription_status_template,
                    getString(status),
                    getString(R.string.medications_str).lowercase()
                )
        }
    }

    /**
     * Asks for confirmation, then deletes through the view model. On success it patches the shared
     * grouped list in place instead of re-fetching. index is the card's position at composition
     * time.
     */
    fun deleteMedication(
        medication: PatMedPOJO,
        groupedMedication: PatMedGroupByDrugPOJO,
        index: Int
    ) {
        val dialogBuilder: AlertDialog.Builder = AlertDialog.Builder(activity)
        dialogBuilder.setMessage(R.string.medication_delete_confirmation_msg).setPositiveButton(
            R.string.yes_str
        ) { dialog: DialogInterface?, which: Int ->
            progressDialog.show()
            prescriptionViewModel.deleteMedication(medication)
                .observe(viewLifecycleOwner,
                    androidx.lifecycle.Observer<Any?> { result: Any? ->
                        if (result != null) {
                            progressDialog.dismiss()
                            if (result is Boolean) {
                                // Marks the view model so other code can tell the medication data
                                // changed.
                                prescriptionViewModel.isMedicationUpdated = true

                                // The group is removed and re-inserted rather than only having its
                                // inner ArrayList edited. The snapshot list then records a change,
                                // which redraws the card. Example: groups [d1,d2,d3], deleting one
                                // of two d2 entries at index 1 gives [d1,d2,d3] with d2 shorter.
                                // If d2 had only that entry, the result is [d1,d3].
                                prescriptionViewModel.medicationListDrugGrouped.remove(
                                    groupedMedication
                                )
                                groupedMedication.patMedList.remove(medication)
                                if (groupedMedication.patMedList.isNotEmpty()) {
                                    prescriptionViewModel.medicationListDrugGrouped.add(
                                        index,
                                        groupedMedication
                                    )
                                }
                                val noData =
                                    prescriptionViewModel.medicationListDrugGrouped.isEmpty()
                                if (noData) {
                                    medicationListBinder.medicationListNoDataTV.root.visibility =
                                        View.VISIBLE
                                    medicationListBinder.medicationListRVLayout.visibility =
                                        View.GONE
                                } else {
                                    medicationListBinder.medicationListNoDataTV.root.visibility =
                                        View.GONE
                                    medicationListBinder.medicationListRVLayout.visibility =
                                        View.VISIBLE
                                    // The background check runs only while some groups remain.
                                    // With none left, the list container is hidden anyway.
                                    checkToShowBgImage()
                                }
                                UIUtil.showToast(
                                    activity as Context,
                                    R.string.medication_delete_success_msg,
                                    Toast.LENGTH_LONG
                                )
                            } else if (result is APIResponseError) {
                                UIUtil.showToast(
                                    activity as Context,
                                    R.string.error_medication_delete__msg,
                                    Toast.LENGTH_LONG
                                )
                            }
                        }
                    }
                )
        }.setNegativeButton(
            R.string.no_str
        ) { dialog: DialogInterface?, which: Int -> }
        dialogBuilder.show()
    }

    /**
     * Shows the background layout when the list is shorter than two thirds of the screen below the
     * action bar. Custom app builds never show it.
     */
    private fun checkToShowBgImage() {
        if (!BuildUtil.isCustomApp()) {
            val screenHeight =
                UIUtil.getScreenHeight(activity as Activity)
            val actionBarSize = TypedValue()
            // The action bar height is treated as 0 when the theme does not resolve actionBarSize.
            val actionBarHeight: Int =
                if (requireActivity().theme.resolveAttribute(
                        android.R.attr.actionBarSize,
                        actionBarSize,
                        true
                    )
                ) {
                    TypedValue.complexToDimensionPixelSize(
                        actionBarSize.data, resources.displayMetrics
                    )
                } else {
                    0
                }
            // For example, a 2000 px screen with a 150 px action bar gives (2000 - 150) × 2 / 3 =
            // 1233 px.
            val viewHeight = (screenHeight - actionBarHeight) * 2 / 3
            // Registered once per call. The listener removes itself on its first layout pass, so
            // it measures the list once and does not keep firing.
            medicationListBinder.medicationListRVComposeView.viewTreeObserver
                .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Any exception while measuring is swallowed, leaving the background
                        // visibility as it was.
                        try {
                            val vto: ViewTreeObserver? =
                                medicationListBinder.medicationListRVComposeView.viewTreeObserver
                            vto?.removeOnGlobalLayoutListener(this)
                            val rvHeight =
                                medicationListBinder.medicationListRVComposeView.height
                            Log.d("MDHPBgHeights", "viewHeight -> $viewHeight ; rvHeight -> $rvHeight")
                            // The comparison uses the ComposeView's height after layout, not the
                            // number of items.
                            if (rvHeight < viewHeight) {
                                medicationListBinder.medicationListHPBgLayout.visibility =
                                    View.VISIBLE
                            } else {
                                medicationListBinder.medicationListHPBgLayout.visibility =
                                    View.GONE
                            }
                        } catch (e: Exception) {
                        }
                    }
                })
        } else {
            medicationListBinder.medicationListHPBgLayout.visibility = View.GONE
        }
    }
}
