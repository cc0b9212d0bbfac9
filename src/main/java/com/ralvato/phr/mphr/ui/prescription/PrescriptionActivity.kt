/*
 * Shows medications and supplements as pages of a ViewPager2 backed by an injected
 * PrescriptionViewPagerAdapter, with PrescriptionViewModel holding the per-tab filter status,
 * fetch flags, multi-select state and reminder mode. onCreate builds the tab title list before
 * attaching TabLayoutMediator, because each tab label is read from that list by position. A single
 * when block then picks one layout mode (reminder selection, custom app, both modules, medications
 * only, supplements only), which sets tab visibility, toolbar title and the add button. The filter
 * popup and the add-screen results act on the currently shown page. The public methods toggle
 * multi-select buttons, show or hide the add button, and return a chosen reminder item to the
 * caller.
 */
package com.ralvato.phr.mphr.ui.prescription

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.PopupMenu

import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2

import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ActivityPrescriptionBinding
import com.ralvato.phr.mphr.ui.prescription.add_medication.AddMedicationActivity
import com.ralvato.phr.mphr.ui.prescription.add_supplement.AddSupplementActivity
import com.ralvato.phr.mphr.util.BuildUtil
import com.ralvato.phr.mphr.util.MDBaseActivity
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.RbacUtil
import com.ralvato.phr.mphr.util.UIUtil
import com.google.android.material.tabs.TabLayoutMediator

import javax.inject.Inject

class PrescriptionActivity : MDBaseActivity() {
    /**
     * Assigned at the start of onCreate; touching it earlier throws because it is lateinit.
     */
    lateinit var binding: ActivityPrescriptionBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Fetched through viewModelFactory in onCreate.
     */
    lateinit var prescriptionViewModel: PrescriptionViewModel

    @Inject
    lateinit var prescriptionViewPagerAdapter: PrescriptionViewPagerAdapter

    /**
     * Tab titles in page order; medications always comes before supplements when both are present.
     * Methods compare the title at the current page with the medications string instead of
     * trusting the index, because with supplements alone the list is just ["Supplements"] and page
     * 0 is supplements.
     */
    private var prescriptionSubTitles: ArrayList<String> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrescriptionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        prescriptionViewModel =
            ViewModelProvider(this, viewModelFactory).get(PrescriptionViewModel::class.java)
        UIUtil.applyViewInsertForToolbar(binding.prescriptionToolbar)
        UIUtil.applyViewInsertForBottomView(binding.prescriptionMainLayout)
        // Reminder mode comes from intent extras; a missing moduleId stays null here and reaches
        // the adapter as "" through the elvis operator.
        prescriptionViewModel.isFromReminder = intent.getBooleanExtra("isFromReminder", false)
        prescriptionViewModel.selectedReminderModelId = intent.getStringExtra("moduleId")

        // Must run before TabLayoutMediator is attached, since its label callback indexes
        // prescriptionSubTitles by tab position.
        updateSubTitles()
        // The adapter learns about reminder mode before it is set on the pager.
        prescriptionViewPagerAdapter.updateModel(
            prescriptionViewModel.isFromReminder,
            prescriptionViewModel.selectedReminderModelId ?: ""
        )

        // Keeps neighbouring pages alive up to the shared limit rather than rebuilding them on
        // every swipe.
        binding.prescriptionViewPager.offscreenPageLimit = ModelUtil.viewPagerOffScreenPageLimit
        binding.prescriptionViewPager.adapter = prescriptionViewPagerAdapter

        TabLayoutMediator(binding.prescriptionTabLayout, binding.prescriptionViewPager) { tab, position ->
            tab.text = prescriptionSubTitles[position]
        }.attach()
        // Only the first matching branch runs, so reminder mode overrides the custom-app check,
        // which in turn overrides the module checks. If neither "rx" nor "sx" is enabled, no
        // branch runs and the views keep their layout defaults.
        when {
            // Reminder selection hides adding, tabs and filtering, so the screen is used only to
            // pick an item.
            prescriptionViewModel.isFromReminder -> {
                binding.prescriptionToolbarText.setText(R.string.add_reminder)
                binding.prescriptionAddBtn.hide()
                binding.prescriptionTabLayout.visibility = View.GONE
                binding.prescriptionFilterBtn.visibility = View.GONE
            }
            // The custom app shows both tabs and the filter but never offers the add button.
            BuildUtil.isCustomApp() -> {
                binding.prescriptionAddBtn.hide()
                binding.prescriptionTabLayout.visibility = View.VISIBLE
                binding.prescriptionToolbarText.setText(R.string.prescription_str)
                binding.prescriptionFilterBtn.visibility = View.VISIBLE
            }
            // Both modules enabled: the add button follows the visible tab, and its click target
            // depends on the current page.
            ModelUtil.isModuleEnabled(authManager.selectedPatientSection, "rx") && ModelUtil.isModuleEnabled(authManager.selectedPatientSection, "sx") -> {

                // The add button depends on which tab (medications or supplements) is shown
                binding.prescriptionViewPager.registerOnPageChangeCallback(object :
                    ViewPager2.OnPageChangeCallback() {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {

                    }

                    // Page 0 is treated as medications and any other page as supplements. The
                    // button shows only when entry is enabled for that module and the user holds
                    // the matching add privilege. For example, a user with ADD_SUPPLEMENTS but not
                    // ADD_MEDICATIONS sees it on page 1 only.
                    override fun onPageSelected(position: Int) {
                        if (position == 0) {
                            if (ModelUtil.isPHREntryEnabled(authManager, "rx") && RbacUtil.checkPrivilege(RbacUtil.Companion.RBACPrivileges.ADD_MEDICATIONS,
                                    applicationContext)
                            ) {
                                binding.prescriptionAddBtn.show()
                            } else {
                                binding.prescriptionAddBtn.hide()
                            }
                        } else {
                            if (ModelUtil.isPHREntryEnabled(authManager, "sx") && RbacUtil.checkPrivilege(RbacUtil.Companion.RBACPrivileges.ADD_SUPPLEMENTS,
                                    applicationContext)
                            ) {
                                binding.prescriptionAddBtn.show()
                            } else {
                                binding.prescriptionAddBtn.hide()
                            }
                        }
                    }

                    override fun onPageScrollStateChanged(state: Int) {

                    }
                })
                // Sets the button for the medications page at setup, using the same test that
                // onPageSelected applies to page 0.
                if (ModelUtil.isPHREntryEnabled(authManager, "rx") && RbacUtil.checkPrivilege(RbacUtil.Companion.RBACPrivileges.ADD_MEDICATIONS,
                        applicationContext)
                ) {
                    binding.prescriptionAddBtn.show()
                } else {
                    binding.prescriptionAddBtn.hide()
                }
                // Both add screens use request code 0, which onActivityResult matches to refresh
                // the page.
                binding.prescriptionAddBtn.setOnClickListener {

                    if (binding.prescriptionViewPager.currentItem == 0) {
                        startActivityForResult(Intent(this, AddMedicationActivity::class.java), 0)
                    } else {
                        startActivityForResult(Intent(this, AddSupplementActivity::class.java), 0)
                    }
                    this.overridePendingTransition(
                        R.anim.slide_in_right,
                        R.anim.slide_out_left
                    )
                }
                binding.prescriptionTabLayout.visibility = View.VISIBLE
                binding.prescriptionToolbarText.setText(R.string.prescription_str)
                binding.prescriptionFilterBtn.visibility = View.VISIBLE

            }
            // Medications only: there is a single page, so the tab row is hidden and the toolbar
            // names the module.
            ModelUtil.isModuleEnabled(authManager.selectedPatientSection, "rx") -> {
                binding.prescriptionTabLayout.visibility = View.GONE
                binding.prescriptionToolbarText.setText(R.string.medications_str)
                binding.prescriptionFilterBtn.visibility = View.VISIBLE
                // The click listener is attached whenever entry is enabled, but showing the button
                // also needs ADD_MEDICATIONS.
                if (ModelUtil.isPHREntryEnabled(authManager, "rx")) {
                    binding.prescriptionAddBtn.setOnClickListener {
                        startActivityForResult(Intent(this, AddMedicationActivity::class.java), 0)
                        this.overridePendingTransition(
                            R.anim.slide_in_right,
                            R.anim.slide_out_left
                        )
                    }
                    if (RbacUtil.checkPrivilege(RbacUtil.Companion.RBACPrivileges.ADD_MEDICATIONS,
                            applicationContext)
                    ) {
                        binding.prescriptionAddBtn.show()
                    }
                } else {
                    binding.prescriptionAddBtn.hide()
                }

            }
            // Supplements only: this mirrors the medications-only branch, using the "sx" entry
            // check and ADD_SUPPLEMENTS.
            ModelUtil.isModuleEnabled(authManager.selectedPatientSection, "sx") -> {
                binding.prescriptionTabLayout.visibility = View.GONE
                binding.prescriptionToolbarText.setText(R.string.supplements_str)
                binding.prescriptionFilterBtn.visibility = View.VISIBLE
                if (ModelUtil.isPHREntryEnabled(authManager, "sx")) {
                    binding.prescriptionAddBtn.setOnClickListener {
                        startActivityForResult(Intent(this, AddSupplementActivity::class.java), 0)
                        this.overridePendingTransition(
                            R.anim.slide_in_right,
                            R.anim.slide_out_left
                        )
                    }
                    if (RbacUtil.checkPrivilege(RbacUtil.Companion.RBACPrivileges.ADD_SUPPLEMENTS,
                            applicationContext)
                    ) {
                        binding.prescriptionAddBtn.show()
                    }
                } else {
                    binding.prescriptionAddBtn.hide()
                }
            }
        }

        // Goes through the overridden onBackPressed, so the RESULT_OK handling and fade transition
        // also apply to the toolbar back button.
        binding.prescriptionBackBtn.setOnClickListener { this.onBackPressed() }

        // The popup is anchored to a separate anchor view at start gravity; each menu item maps to
        // the status string passed to onFilterClicked.
        val statusMenu = PopupMenu(this, binding.prescriptionFilterBtnAnchor, Gravity.START)
        statusMenu.inflate(R.menu.menu_prescription_status)
        statusMenu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.prescriptionStatusActive -> {
                    onFilterClicked("Active")
                }
                R.id.prescriptionStatusInActive -> {
                    onFilterClicked("Inactive")
                }
                R.id.prescriptionStatusAll -> {
                    onFilterClicked("All")
                }
                else -> {

                }
            }
            // Reports every click as handled, including ids not matched above.
            true
        }
        binding.prescriptionFilterBtn.setOnClickListener {
            statusMenu.show()
        }

    }

    /**
     * Stores the flag in the ViewModel and swaps the delete and filter buttons, so the filter
     * cannot be opened while items are being selected.
     */
    fun onMultiSelectChange(isEnabled: Boolean) {
        prescriptionViewModel.isMultiSelectEnabled = isEnabled
        if (isEnabled) {
            binding.prescriptionDeleteBtn.visibility = View.VISIBLE
            binding.prescriptionFilterBtn.visibility = View.GONE
        } else {
            binding.prescriptionDeleteBtn.visibility = View.GONE
            binding.prescriptionFilterBtn.visibility = View.VISIBLE
        }
    }

    /**
     * Filters only the current tab and does nothing if the status is unchanged. For example,
     * picking "Inactive" on the supplements tab while it shows "All" resets both supplement fetch
     * flags, leaves multi-select, and calls changeFilter on that tab's page.
     */
    private fun onFilterClicked(status: String) {
        // When medications is present it is always the first title, so its page index is fixed at
        // 0. The supplements index is taken from the current page because it is 1 alongside
        // medications and 0 when alone.
        if (prescriptionSubTitles[binding.prescriptionViewPager.currentItem] == getString(R.string.medications_str)) {
            if (status != prescriptionViewModel.medicationStatus) {
                prescriptionViewModel.medicationStatus = status
                // Both fetch flags are cleared before changeFilter, so the page sees its list as
                // not yet fetched under the new status.
                prescriptionViewModel.isMedicationFetchComplete = false
                prescriptionViewModel.isMedicationListFetched = false
                prescriptionViewPagerAdapter.disableMultiSelectAdapter(0)
                prescriptionViewPagerAdapter.changeFilter(0)
            }
        } else {
            if (status != prescriptionViewModel.supplementStatus) {
                prescriptionViewModel.supplementStatus = status
                prescriptionViewModel.isSupplementFetchComplete = false
                prescriptionViewModel.isSupplementListFetched = false
                prescriptionViewPagerAdapter.disableMultiSelectAdapter(binding.prescriptionViewPager.currentItem)
                prescriptionViewPagerAdapter.changeFilter(binding.prescriptionViewPager.currentItem)
            }
        }
    }

    /**
     * Handles results from the add screens started with request code 0. Only RESULT_OK refreshes
     * the current page. A medication add also marks isMedicationUpdated, which onBackPressed later
     * turns into RESULT_OK for this activity's caller; supplement adds do not set it.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            prescriptionViewPagerAdapter.refreshData(binding.prescriptionViewPager.currentItem)
            if (prescriptionSubTitles[binding.prescriptionViewPager.currentItem] == getString(R.string.medications_str)) {
                prescriptionViewModel.isMedicationUpdated = true
            }
        }
    }

    /**
     * Returns the add button's View visibility constant: VISIBLE, INVISIBLE or GONE.
     */
    fun floatingActionButtonVisiblity(): Int {
        return binding.prescriptionAddBtn.visibility
    }

    fun showFab() {
        binding.prescriptionAddBtn.show()
    }

    fun hideFab() {
        binding.prescriptionAddBtn.hide()
    }

    override fun onBackPressed() {
        // The result must be set before super.onBackPressed finishes the activity; otherwise the
        // caller would not receive it.
        if (prescriptionViewModel.isMedicationUpdated) setResult(Activity.RESULT_OK)
        super.onBackPressed()
        overridePendingTransition(
            android.R.anim.fade_in,
            android.R.anim.fade_out
        )
    }

    /**
     * Clears the list first, so repeated calls never duplicate titles. The custom app always gets
     * both titles. Otherwise a title needs its module enabled and the matching view privilege. For
     * example, with "rx" enabled but no VIEW_MEDICATIONS, and "sx" enabled with VIEW_SUPPLEMENTS,
     * the list is ["Supplements"].
     */
    private fun updateSubTitles() {
        prescriptionSubTitles.clear()
        if (BuildUtil.isCustomApp()) {
            prescriptionSubTitles.addAll(
                arrayListOf(getString(R.string.medications_str), getString(R.string.supplements_str))
            )
        } else {
            if (ModelUtil.isModuleEnabled(authManager.selectedPatientSection, "rx") && RbacUtil.checkPrivilege(RbacUtil.Companion.RBACPrivileges.VIEW_MEDICATIONS,
                    applicationContext)
            ) {
                prescriptionSubTitles.add(getString(R.string.medications_str))
            }

            if (ModelUtil.isModuleEnabled(authManager.selectedPatientSection, "sx") && RbacUtil.checkPrivilege(RbacUtil.Companion.RBACPrivileges.VIEW_SUPPLEMENTS,
                    applicationContext)
            ) {
                prescriptionSubTitles.add(getString(R.string.supplements_str))
            }
        }
    }

    /**
     * Returns the chosen item string, the practiceId (which may be null) and the moduleId read in
     * onCreate, with RESULT_OK, then finishes with a fade in and slide down.
     */
    fun reminderResultCallBack(selectedObjectStr: String, practiceId: String?) {
        val returnIntent = Intent()
        returnIntent.putExtra("ResponseReminderModuleObject", selectedObjectStr)
        returnIntent.putExtra("practiceId", practiceId)
        returnIntent.putExtra("moduleId", prescriptionViewModel.selectedReminderModelId)
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
        overridePendingTransition(android.R.anim.fade_in, R.anim.slide_out_down)
    }
}
