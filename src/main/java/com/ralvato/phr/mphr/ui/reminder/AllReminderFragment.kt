/*
 * Shows the selected patient's reminders in a list that can be refreshed by swiping, narrowed by a
 * status filter held in a ReminderViewModel scoped to the activity. When the view is created, the
 * fragment empties allRemindersList, loads the patient's reminders and wraps each one in a
 * ReminderCustomPOJO. It keeps only the reminders whose medication or supplement is found, then
 * filters and renders them. A refresh rebuilds the whole list, while onFilterChange only filters
 * it again. Edit and history taps, and showing or hiding the FAB on scroll, are passed to the host
 * ReminderActivity.
 */
package com.ralvato.phr.mphr.ui.reminder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.FragmentAllReminderBinding
import com.ralvato.phr.mphr.model.ReminderCustomPOJO
import com.ralvato.phr.mphr.model.ReminderPOJO
import com.ralvato.phr.mphr.ui.components.ProgressDialog
import com.ralvato.phr.mphr.util.AuthManager
import com.ralvato.phr.mphr.util.ChangeFilterListener
import com.ralvato.phr.mphr.util.RefreshDataListener
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class AllReminderFragment : DaggerFragment(), RefreshDataListener, ChangeFilterListener {

    private lateinit var fragmentAllReminderBinding: FragmentAllReminderBinding
    /**
     * Taken from the activity's ViewModelProvider, so its lists and reminderFilterSelected are
     * shared with anything else that asks the same activity for this view model.
     */
    lateinit var reminderViewModel: ReminderViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var allReminderListAdapter: AllReminderListAdapter
    @Inject
    lateinit var authManager: AuthManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        fragmentAllReminderBinding = FragmentAllReminderBinding.inflate(inflater, container, false)
        return fragmentAllReminderBinding.root
    }
    lateinit var progressDialog: ProgressDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be set before initData and getReminderPOJO, which read and write its lists.
        reminderViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(ReminderViewModel::class.java)
        progressDialog = ProgressDialog(requireContext())
        initData()
        // Loading runs before the RecyclerView is set up, so the injected adapter already holds
        // the filtered list when it is attached.
        getReminderPOJO()
        setUpAllReminderListFragment()
        fragmentAllReminderBinding.allReminderListSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent)
        fragmentAllReminderBinding.allReminderListSwipeRefreshLayout.setOnRefreshListener {
            // The spinner is turned off again by renderReminderView at the end of the load that
            // refreshData starts.
            fragmentAllReminderBinding.allReminderListSwipeRefreshLayout.isRefreshing = true
            refreshData()
        }
    }

    private fun initData() {
        // The view model outlives this view, so a list from an earlier view creation would
        // otherwise get every reminder appended to it a second time.
        reminderViewModel.allRemindersList = ArrayList()
    }

    // Resolves the medication or supplement the reminder points to
    private fun createReminderMappingTypeObject(reminderCustomPOJO: ReminderCustomPOJO) {

        // Only the first reminderMap entry decides type and module, and an empty reminderMap
        // leaves selectedModuleObject unset. Matching is case-sensitive ("Medication", "Supplement"), and any
        // other type leaves selectedModuleObject unset.
        when(reminderCustomPOJO.reminderMap.firstOrNull()?.type) {
            "Medication" -> reminderCustomPOJO.selectedModuleObject = reminderViewModel.medicationList.filter {
                it?.medicationId ==  reminderCustomPOJO.reminderMap.firstOrNull()?.moduleId
            }.firstOrNull()
            "supplement".replaceFirstChar { it.uppercase() } -> reminderCustomPOJO.selectedModuleObject =
                reminderViewModel.supplementList.filter {
                    it?.supplementId ==   reminderCustomPOJO.reminderMap.firstOrNull()?.moduleId
                }.firstOrNull()
        }
    }


    private fun setUpAllReminderListFragment() {
        fragmentAllReminderBinding.allReminderListRV.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        fragmentAllReminderBinding.allReminderListRV.adapter = this@AllReminderFragment.allReminderListAdapter
        allReminderListAdapter.setAllReminderListAdapterListener(object : AllReminderListAdapter.AllReminderListAdapterListener{
            override fun onEditClick(reminderPOJO: ReminderPOJO, drugName: String, drugDirection: String, startDate: String,  endDate: String) {
                val activity = requireActivity()
                // Stores the tapped reminder on the shared view model, then fetches its history,
                // using an empty id when reminderId is null. The fourth argument is true only when
                // that history is non-null and has at least one entry.
                reminderViewModel.reminderPOJO = reminderPOJO
                val reminders = reminderViewModel.getReminderHistory(reminderPOJO.reminder?.reminderId ?: "")
                if(activity is ReminderActivity) {
                    activity.showEditReminderFragment(drugName, drugDirection, startDate, reminders?.isNotEmpty() == true,  endDate)
                }
            }

            override fun onHistoryClick(reminderPOJO: ReminderPOJO, drugName: String, drugDirection: String) {
                // Hosts other than ReminderActivity ignore the tap.
                if(requireActivity() as? ReminderActivity != null){
                    (requireActivity() as ReminderActivity).showReminderHistory(reminderPOJO, drugName, drugDirection)
                }
            }
        })
        fragmentAllReminderBinding.allReminderListRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                try {
                    // This cast throws if the fragment is detached or hosted elsewhere, and the
                    // empty catch lets scrolling go on without the FAB changing.
                    val reminderActivity = activity as ReminderActivity
                    // Scrolling down (dy > 0) hides a visible FAB, and scrolling up (dy < 0) shows
                    // a hidden one. A dy of 0 changes nothing.
                    if(dy > 0 && reminderActivity.floatingActionButtonVisibility() == View.VISIBLE) {
                        reminderActivity.hideFab()
                    } else if(dy < 0 && reminderActivity.floatingActionButtonVisibility() != View.VISIBLE) {
                        reminderActivity.showFab()
                    }
                } catch(e: Exception) {

                }
            }
        })
    }

    private fun renderReminderView() {
        // Runs at the end of every load or filter change, so a swipe spinner always stops here.
        fragmentAllReminderBinding.allReminderListSwipeRefreshLayout.isRefreshing = false
        // In the empty branch the adapter is not updated and keeps its previous items while the
        // list is hidden. With filter "Upcoming", the message is built with the word "Upcoming",
        // and for "All" the filter word is left blank.
        if(reminderViewModel.filteredRemindersList.isEmpty()) {
            fragmentAllReminderBinding.allReminderTV.visibility = View.GONE
            fragmentAllReminderBinding.allReminderListRV.visibility = View.GONE
            fragmentAllReminderBinding.reminderAllListNoDataTV.root.visibility = View.VISIBLE
            fragmentAllReminderBinding.reminderAllListNoDataTV.nodataTextViewHint.visibility = View.VISIBLE
            fragmentAllReminderBinding.reminderAllListNoDataTV.nodataTextView.text = getString(
                R.string.no_reminders_available, if(reminderViewModel.reminderFilterSelected == "All") "" else reminderViewModel.reminderFilterSelected)
            fragmentAllReminderBinding.reminderAllListNoDataTV.nodataTextViewHint.setText(R.string.reminders_add_hint)
        } else {
            allReminderListAdapter.setAllRemindersList(reminderViewModel.filteredRemindersList)
            fragmentAllReminderBinding.allReminderTV.visibility = View.VISIBLE
            fragmentAllReminderBinding.allReminderTV.text = getString(
                R.string.reminder_count, reminderViewModel.reminderFilterSelected)
            fragmentAllReminderBinding.allReminderListRV.visibility = View.VISIBLE
            fragmentAllReminderBinding.reminderAllListNoDataTV.root.visibility = View.GONE
        }
    }

    private fun getReminderPOJO() {
        // Reads the current patient once rather than observing it, so a null patient passes a null
        // id to getAllReminders.
        val patientLive = authManager.selectedPatientLive.value
        val reminders = reminderViewModel.getAllReminders(patientLive?.practicePatientId)
        // A null result skips the loop, but filtering and rendering still run, so the empty view
        // is shown.
        reminders?.let {
            for (reminderPojoItem in it) {
                var customPojo = ReminderCustomPOJO()
                customPojo.reminder = reminderPojoItem.reminder
                customPojo.reminderMap = reminderPojoItem.reminderMap
                customPojo.reminderFrequencyMap = reminderPojoItem.reminderFrequencyMap
                createReminderMappingTypeObject(customPojo)
                // Drops reminders whose linked medication or supplement was not found, so they
                // never appear under any filter.
                if (customPojo.selectedModuleObject != null) {
                    reminderViewModel.allRemindersList.add(customPojo)
                }
            }
        }
        getFilteredList()
    }

    override fun refreshData() {
        // Needed because getReminderPOJO only appends. Without a new list, each swipe would
        // duplicate every reminder.
        reminderViewModel.allRemindersList = ArrayList<ReminderCustomPOJO>()
        getReminderPOJO()
    }

    private fun getFilteredList() {
        // The three status branches replace this cleared list with a new one, while the else
        // branch refills the same cleared instance.
        reminderViewModel.filteredRemindersList.clear()
        // Status matching is exact and case-sensitive. Any other filter value, including "All",
        // shows every loaded reminder. For example, with 5 loaded reminders of which 2 are
        // "Active", the "Active" filter shows those 2.
        when(reminderViewModel.reminderFilterSelected) {
            "Active" -> {
                reminderViewModel.filteredRemindersList = ArrayList(reminderViewModel.allRemindersList.filter {
                    it.reminder?.reminderStatus == "Active"
                })
            }
            "Upcoming" -> {
                reminderViewModel.filteredRemindersList = ArrayList(reminderViewModel.allRemindersList.filter {
                    it.reminder?.reminderStatus == "Upcoming"
                })
            }
            "Completed" -> {
                reminderViewModel.filteredRemindersList= ArrayList(reminderViewModel.allRemindersList.filter {
                    it.reminder?.reminderStatus == "Completed"
                })
            }
            else -> {
                reminderViewModel.filteredRemindersList.addAll(reminderViewModel.allRemindersList)
            }
        }
        renderReminderView()
    }

    override fun onFilterChange() {
        // Filters the reminders already in allRemindersList again without reloading them from the
        // view model.
        getFilteredList()
    }
}
