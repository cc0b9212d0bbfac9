/*
 * Supplies the pages of a ViewPager2 from a list of medication and supplement fragments that the
 * adapter owns. updateModel rebuilds that list based on whether the screen was opened from a
 * reminder, whether this is a custom build, module flags and privileges. Item ids come from each
 * fragment's identity hash, so rebuilt fragments count as new items. The position-based helpers
 * forward actions to the fragment at a page through listener interfaces.
 */
package com.ralvato.phr.mphr.ui.prescription

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.util.AuthManager
import com.ralvato.phr.mphr.util.BuildUtil
import com.ralvato.phr.mphr.util.ChangeFilterListener
import com.ralvato.phr.mphr.util.DisableMultiSelectListener
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.RbacUtil
import com.ralvato.phr.mphr.util.RefreshDataListener

class PrescriptionViewPagerAdapter (
    fa: FragmentActivity,
    val appContext: Context,
    val authManager: AuthManager
) : FragmentStateAdapter(fa) {

    /**
     * createFragment hands out these same instances, so the helpers below reach the fragment that
     * is actually shown.
     */
    private var prescriptionItems = ArrayList<Fragment>()

    /**
     * Both pages are present until updateModel is first called.
     */
    init {
        prescriptionItems.add(MedicationFragment())
        prescriptionItems.add(SupplementFragment())
    }

    /**
     * When opened from a reminder, only the page whose string resource equals the id is kept. If
     * neither matches, the list is empty and no page is shown.
     */
    fun updateModel(isFromReminder: Boolean, selectedReminderModuleId: String) {
        prescriptionItems.clear()
        if(isFromReminder) { //if coming from reminders
            if(selectedReminderModuleId == appContext.getString(R.string.medications_str)) { //if selected reminder is medication
                prescriptionItems.add(MedicationFragment())
            } else if(selectedReminderModuleId == appContext.getString(R.string.supplements_str)) { //if selected reminder is supplement
                prescriptionItems.add(SupplementFragment())
            }
        } else {
            // Custom builds show both pages without module or privilege checks.
            if (BuildUtil.isCustomApp()) {
                prescriptionItems.add(MedicationFragment())
                prescriptionItems.add(SupplementFragment())
            } else {
                // Otherwise a page is added only when its module ("rx" or "sx") is enabled for the
                // selected patient section and the matching view privilege is granted.
                if (ModelUtil.isModuleEnabled(
                        authManager.selectedPatientSection,
                        "rx"
                    ) &&
                    RbacUtil.checkPrivilege(
                        RbacUtil.Companion.RBACPrivileges.VIEW_MEDICATIONS,
                        appContext
                    )
                ) {
                    prescriptionItems.add(MedicationFragment())
                }

                if (ModelUtil.isModuleEnabled(
                        authManager.selectedPatientSection,
                        "sx"
                    ) &&
                    RbacUtil.checkPrivilege(
                        RbacUtil.Companion.RBACPrivileges.VIEW_SUPPLEMENTS,
                        appContext
                    )
                ) {
                    prescriptionItems.add(SupplementFragment())
                }
            }
        }

        // The whole data set changes because every fragment in the list is a new instance.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return prescriptionItems.size
    }

    /**
     * Each fresh fragment gets a new id, so FragmentStateAdapter discards the old fragments after
     * a rebuild.
     */
    override fun getItemId(position: Int): Long {
        return itemIdOf(prescriptionItems[position])
    }

    /**
     * Must agree with getItemId, because FragmentStateAdapter uses it to decide which existing
     * fragments to keep.
     */
    override fun containsItem(itemId: Long): Boolean {
        return prescriptionItems.any { itemIdOf(it) == itemId }
    }

    private fun itemIdOf(fragment: Fragment): Long {
        return System.identityHashCode(fragment).toLong()
    }

    override fun createFragment(position: Int): Fragment {
        return prescriptionItems[position]
    }

    /**
     * The position must be a valid index into the current list; fragments that lack the listener
     * are ignored.
     */
    fun disableMultiSelectAdapter(position: Int) {
        val fragment = prescriptionItems[position]
        if (fragment is DisableMultiSelectListener) {
            (fragment as DisableMultiSelectListener).disableMultiSelect()
        }
    }

    fun changeFilter(position: Int) {
        val fragment = prescriptionItems[position]
        if (fragment is ChangeFilterListener) {
            (fragment as ChangeFilterListener).onFilterChange()
        }
    }

    fun refreshData(position: Int) {
        val fragment = prescriptionItems[position]
        if (fragment is RefreshDataListener) {
            (fragment as RefreshDataListener).refreshData()
        }
    }

}
